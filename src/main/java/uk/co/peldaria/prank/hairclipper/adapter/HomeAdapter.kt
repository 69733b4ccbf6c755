/*
 * Fills each home row from a PrankType: Glide loads its icon resource into the image, and its
 * title string resource sets the label.
 */
package uk.co.peldaria.prank.hairclipper.adapter

import com.bumptech.glide.Glide
import app.home.model.PrankType

class HomeAdapter(
    onClicked: (data: PrankType) -> Unit
) : BaseHomeAdapter<PrankType>(onClicked) {

    override fun onViewHolder(data: PrankType, holder: MyViewHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(data.iconRes)
            .into(holder.binding.menuImage1)

        holder.binding.menuName.text = holder.itemView.context.getString(data.titleRes)


    }
}
