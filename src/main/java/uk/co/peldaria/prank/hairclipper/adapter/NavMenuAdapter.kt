/*
 * Shows each MenuItem enum constant, in declaration order, as a navigation row with its secondary
 * icon and title, and passes a tapped row's item to the callback. The list is fixed when the
 * adapter is built.
 */
package uk.co.peldaria.prank.hairclipper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.home.model.MenuItem
import uk.co.peldaria.prank.hairclipper.R
import uk.co.peldaria.prank.hairclipper.databinding.ItemNavMenuBinding

class NavMenuAdapter(
    val onItemClicked: (data: MenuItem) -> Unit
) : RecyclerView.Adapter<NavMenuAdapter.MyViewHolder>() {

    private val allList = MenuItem.values().toList()

    inner class MyViewHolder(val binding: ItemNavMenuBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return allList.size
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val view = holder.binding
        val context = holder.binding.root.context
        with(view) {
            val grayColor = ContextCompat.getColor(context, R.color.magic_gray)
            val whiteColor = ContextCompat.getColor(context, R.color.white)
            // Rows alternate colours by index: even positions such as 0 and 2 are gray, and odd
            // ones such as 1 are white.
            root.setBackgroundColor(if (position % 2 != 0) whiteColor else grayColor)
            image.setImageResource(allList[position].secondaryIconRes)
            title.text = context.getString(allList[position].titleRes)
            root.setOnClickListener {
                // The lambda captures the position from this bind, so it reports the item that was
                // shown when the row was last bound.
                onItemClicked(allList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = ItemNavMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(view)
    }
}
