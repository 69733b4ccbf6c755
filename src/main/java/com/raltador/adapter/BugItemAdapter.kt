/*
 * Lists every Items entry with its icon, title and a count read from BugCounts, with minus and
 * plus buttons that change that count. Each button press calls the holder's callback, which the
 * adapter turns into a rebind of that row and then a call to its own listener.
 */
package com.raltador.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.nav.BugCounts
import com.raltador.databinding.BugsItemBugBinding
import com.raltador.model.Items
import com.bumptech.glide.Glide

class BugItemAdapter(
    val listener: () -> Unit,
) : RecyclerView.Adapter<BugItemAdapter.ViewHolder>() {

    /**
     * One row per enum constant, in declaration order, so position indexes Items.values()
     * directly.
     */
    override fun getItemCount(): Int = Items.values().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(
            Items.values()[position],
        ) {
            // Rebinds the row so the count text is read again from BugCounts after the change,
            // using the position captured at bind time.
            notifyItemChanged(position)
            listener()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = BugsItemBugBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    class ViewHolder(val binding: BugsItemBugBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Items, listener: () -> Unit) {

            Glide.with(binding.root.context)
                .load(item.icon)
                .into(binding.icon)

            binding.name.setText(item.title)

            val context = binding.root.context

            // A BugCounts is created on every bind and shared by both click listeners below; the
            // count text is set once here and changes only on the next rebind.
            val counts = BugCounts.create(context)

            binding.count.text = counts.getCount(item).toString()

            binding.minus.setOnClickListener {
                counts.decrement(item)
                listener()
            }

            binding.add.setOnClickListener {
                counts.increment(item)
                listener()
            }
        }
    }
}
