/*
 * Shows HairOnScreenItem rows, each with a Glide-loaded image and a title from a string resource,
 * and passes the tapped item to onScreenClicked. setData swaps the whole list and redraws every
 * row.
 */
package com.caldetia.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetia.databinding.HairOnItemHomeBinding
import model.HairOnScreenItem

class HairOnAdapter(
    val onScreenClicked: (HairOnScreenItem) -> Unit
) :
    RecyclerView.Adapter<HairOnAdapter.MyViewHolder>() {

    /**
     * The list is replaced, never mutated. It starts empty, so no rows show until setData.
     */
    private var list: List<HairOnScreenItem> = emptyList()

    override fun getItemCount(): Int = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<HairOnScreenItem>) {
        list = newList
        // There is no diffing, so all visible rows rebind.
        notifyDataSetChanged()
    }


    inner class MyViewHolder(val binding: HairOnItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(list[position].image)
            .into(holder.binding.imageScreen)
        /**
         * titleRes must be a valid string resource id, or getString throws
         * Resources.NotFoundException.
         */
        holder.binding.textTitle.text = holder.binding.root.context.getString(list[position].titleRes)

        holder.binding.root.setOnClickListener { onScreenClicked.invoke(list[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HairOnItemHomeBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }
}
