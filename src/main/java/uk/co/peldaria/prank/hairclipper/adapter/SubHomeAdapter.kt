package uk.co.peldaria.prank.hairclipper.adapter

import com.bumptech.glide.Glide
import app.home.model.MenuItem2

class SubHomeAdapter(
    itemClicked: (data: MenuItem2) -> Unit
) : BaseHomeAdapter<MenuItem2>(itemClicked) {


    /**
     * Same row layout as HomeAdapter, but fed MenuItem2 entries instead of PrankType.
     */
    override fun onViewHolder(data: MenuItem2, holder: MyViewHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(data.iconRes)
            .into(holder.binding.menuImage1)

        holder.binding.menuName.text = holder.itemView.context.getString(data.titleRes)


    }
}
