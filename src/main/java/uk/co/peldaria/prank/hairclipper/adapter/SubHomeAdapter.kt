/*
 * Fills each home-style row from a MenuItem: Glide loads its main icon resource into the image,
 * and its title string resource sets the label.
 */
package uk.co.peldaria.prank.hairclipper.adapter

import com.bumptech.glide.Glide
import app.home.model.MenuItem

class SubHomeAdapter(
    itemClicked: (data: MenuItem) -> Unit
) : BaseHomeAdapter<MenuItem>(itemClicked) {


    override fun onViewHolder(data: MenuItem, holder: MyViewHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(data.iconRes)
            .into(holder.binding.menuImage1)

        holder.binding.menuName.text = holder.itemView.context.getString(data.titleRes)


    }
}
