/*
 * Shows a list of sound rows and highlights one of them. The owner pushes rows in with setData and
 * the highlighted index with setSelectedItemPos, and each call redraws every row. onBindViewHolder
 * compares each row's position with the stored index to pick its background, icons and text
 * colour. Taps go back through soundClicked with the row's model and position; the adapter never
 * moves the highlight itself on a tap.
 */
package com.melviria.ui.sounds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melviria.R
import com.melviria.databinding.ItemBrokenSoundsBinding
import com.melviria.model.BrokenSoundModel

class BrokenSoundAdapter(private val soundClicked: (model: BrokenSoundModel, pos: Int) -> Unit) : RecyclerView.Adapter<BrokenSoundAdapter.MyViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var myList = emptyList<BrokenSoundModel>()
    /**
     * -1 matches no position, so no row is highlighted until setSelectedItemPos runs.
     */
    private var selectedPos = -1

    override fun getItemCount(): Int {
        return myList.size
    }

    // Sets the new list
    fun setData(newList: List<BrokenSoundModel>) {
        myList = newList
        notifyDataSetChanged()
    }

    fun setSelectedItemPos(pos: Int) {
        // The list must be non-empty here, because taking the remainder by a zero size throws.
        // With 5 rows, 7 becomes 2, while -1 stays -1 and highlights nothing.
        selectedPos = pos % myList.size
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val myItem = myList[position]
        holder.binding.apply {

            textSound.text = myItem.name

            // Check whether selectedPos is equal to the cursor position
            val isSelected = selectedPos == position

            // For background
            val bgResId = if (isSelected) R.drawable.broken_sound_selected_item_bg else R.drawable.broken_item_bg
            root.setBackgroundResource(bgResId)

            // For Music Image
            val imageMusicResId = if (isSelected) R.drawable.broken_music_icon_selected else R.drawable.broken_music_icon_unselected
            imageMusic.setImageResource(imageMusicResId)

            // For Mute Image
            val imageMuteResId = if (isSelected) R.drawable.broken__voice_selected else R.drawable.broken_voice_unselected
            imageMute.setImageResource(imageMuteResId)

            val colorResId = if (isSelected) R.color.melviria_item_selected_text_color else R.color.melviria_white
            textSound.setTextColor(ContextCompat.getColor(root.context, colorResId))

            root.setOnClickListener {
                soundClicked.invoke(myItem, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemBrokenSoundsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ItemBrokenSoundsBinding) : RecyclerView.ViewHolder(binding.root)
}
