/*
 * Backs a RecyclerView whose rows all use one item layout. This base class owns the list, the row
 * count and the click wiring, and subclasses only fill each row through onViewHolder. Callers swap
 * in a whole new list with setData.
 */
package uk.co.peldaria.prank.hairclipper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.prank.hairclipper.databinding.PrankItemHomeBinding

abstract class BaseHomeAdapter<T>(
    val onItemClicked: (data: T) -> Unit
) : RecyclerView.Adapter<BaseHomeAdapter<T>.MyViewHolder>() {
    var myList = listOf<T>()

    inner class MyViewHolder(val binding: PrankItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return myList.size
    }

    fun setData(newList: List<T>) {
        this.myList = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = myList[position]
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.binding.root.setOnClickListener {
            onItemClicked(data)
        }
        onViewHolder(data, holder, position)


    }

    abstract fun onViewHolder(
        data: T,
        holder: MyViewHolder,
        position: Int
    )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            PrankItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(view)
    }
}
