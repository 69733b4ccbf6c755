/*
 * Shows each QuasaTorModel's sourceWithFrame drawable in an ItemQuasaTorBinding row and passes the
 * tapped model to onClick. setData swaps in the new list and redraws every row; rows inflate with
 * the activity's LayoutInflater.
 */
package com.melviria.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melviria.databinding.ItemQuasaTorBinding
import quasator.QuasaTorModel

/**
 * Shows each crack with its frame; onClick gets the tapped crack.
 */
class QuasaTorAdapter(
    private val activity: Activity,
    private val onClick: (QuasaTorModel) -> Unit,
) : RecyclerView.Adapter<QuasaTorAdapter.MyViewHolder>() {

    /**
     * Empty until the first setData, so the list shows no rows.
     */
    private var list = emptyList<QuasaTorModel>()

    override fun getItemCount(): Int = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<QuasaTorModel>) {
        list = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]
        holder.binding.imageScreen.setImageResource(model.sourceWithFrame)
        // The listener captures this position's model, so a recycled holder always reports the
        // item it was last bound to.
        holder.binding.root.setOnClickListener { onClick(model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(ItemQuasaTorBinding.inflate(LayoutInflater.from(activity), parent, false))

    class MyViewHolder(val binding: ItemQuasaTorBinding) : RecyclerView.ViewHolder(binding.root)
}
