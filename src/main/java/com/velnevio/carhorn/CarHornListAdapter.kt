/*
 * RecyclerView adapter that shows a list of sound models as numbered rows. A tapped row sends its
 * model and a completion Runnable to the soundClicked callback. The Runnable plays the row's
 * Lottie animation and pulses the counter, and the callback decides when to run it.
 */
package com.velnevio.carhorn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.velnevio.databinding.SplayerCarhornSoundItemBinding
import com.velnevio.model.CarHornModel

class CarHornListAdapter(private val soundClicked: (CarHornModel, Runnable?) -> Unit) :
    RecyclerView.Adapter<CarHornListAdapter.MyViewHolder>() {

    private var myList: List<CarHornModel> = emptyList()

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Replaces the list as a whole, so notifyDataSetChanged is used to rebind every row.
     */
    fun setData(newList: List<CarHornModel>) {
        this.myList = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = myList[position]
        holder.binding.textSound.text = item.name
        // The counter is 1-based: position 0 shows "1". It stays invisible until the Lottie
        // composition for the asset has loaded and its listener makes it visible.
        holder.binding.counter.text = "${position + 1}"
        holder.binding.counter.visibility = View.INVISIBLE
        val com = LottieCompositionFactory.fromAsset(holder.itemView.context, "chorn_air_horn.json")
        com.addListener {
            holder.binding.counter.visibility = View.VISIBLE
        }
        holder.binding.root.setOnClickListener {
            // Built for each click and handed to the caller: the counter shrinks to 0.8 over 800
            // ms, then grows back to 1 over 500 ms.
            val onComplete = Runnable {
                holder.binding.lottie.playAnimation()
                holder.binding.counter.animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setDuration(800)
                    .withEndAction {
                        holder.binding.counter.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(500)
                            .start()
                    }
                    .start()
            }
            soundClicked(item, onComplete)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            SplayerCarhornSoundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: SplayerCarhornSoundItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
