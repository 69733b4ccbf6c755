/*
 * RecyclerView adapter that renders every item with one sound-item layout and leaves the title and
 * image source to subclasses. setData swaps the whole list and refreshes all rows. Each row click
 * passes the bound item to the soundClicked callback.
 */
package com.velnevio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velnevio.databinding.SplayerRelaxingSoundItemBinding

abstract class BaseListAdapter<T>(private val soundClicked: (T) -> Unit) :
    RecyclerView.Adapter<BaseListAdapter<T>.MyViewHolder>() {
    private var myList: List<T> = emptyList()


    abstract fun getTextTitle(item: T, position: Int): String?
    abstract fun getSourceInt(): Int?
    abstract fun getSourceString(item: T): String?

    inner class MyViewHolder(val binding: SplayerRelaxingSoundItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return myList.size
    }

    fun setData(newList: List<T>) {
        myList = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = myList[position]
        // The title receives the holder's adapter position, while the item is looked up by the
        // bind position.
        val currentPosition = holder.adapterPosition

        val binding = holder.binding
        binding.textSound.text = getTextTitle(item, currentPosition)

        val requestManager = Glide.with(holder.itemView.context)
        val requestBuilder = requestManager.load(
            this.getSourceInt() ?: this.getSourceString(item)
        )
        requestBuilder.into(binding.img)

        binding.root.setOnClickListener {
            // Captures the item bound now, so a rebound row reports its new item.
            this.soundClicked(item)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = SplayerRelaxingSoundItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return MyViewHolder(binding)
    }

}
