/*
 * Shows a list of sounds in a RecyclerView with at most one highlighted row. The host supplies the
 * list through setData and the highlighted index through setSelectedItemPosition, and both redraw
 * every row. Tapping a row hands its model and index to the soundClicked callback, which decides
 * whether to highlight it.
 */
package com.renbevio.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renbevio.R
import com.renbevio.databinding.HairItemSoundBinding
import com.renbevio.model.SoundModel

class SoundListAdapter(
    private val soundClicked: (SoundModel, Int) -> (Unit)
    ) : RecyclerView.Adapter<SoundListAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: HairItemSoundBinding) : RecyclerView.ViewHolder(binding.root)

    private var myList: List<SoundModel> = emptyList()

    /**
     * Index of the highlighted row. NO_POSITION or any out-of-range value such as -1 matches no
     * row, so nothing is highlighted.
     */
    private var mPosition = RecyclerView.NO_POSITION

    /**
     * Redraws the whole list so both the previously and the newly selected rows update.
     */
    fun setSelectedItemPosition(mPosition: Int){
        this.mPosition = mPosition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = myList.size

    fun setData(newList: List<SoundModel>) {
        myList = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = myList[position]
        val binding = holder.binding

            binding.textSound.text = model.name

        // Every bind sets all four visuals for both states, so a recycled view never keeps the
        // look of its last row.
        val isSelected = position == mPosition

            binding.root.setBackgroundResource(
                if (isSelected) R.drawable.hair_settings_selected_item_bg
                else R.drawable.hair_settings_item_bg
            )
            binding.imageMusic.setImageResource(
                if (isSelected) R.drawable.hair_music_icon_selected
                else R.drawable.hair_music_icon_unselected
            )

              binding.imageMute.setImageResource(
                if (isSelected) R.drawable.hair_voice_selected
                else R.drawable.hair_voice_unselected
            )
            binding.textSound.setTextColor(
                ContextCompat.getColor(binding.root.context,
                    if (isSelected) R.color.hair_item_selected_text_color
                    else R.color.hair_white
                )
            )

        binding.root.setOnClickListener {

            // Passes on the position captured at bind time; the adapter itself does not change the
            // selection here.
            soundClicked(model, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(HairItemSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
