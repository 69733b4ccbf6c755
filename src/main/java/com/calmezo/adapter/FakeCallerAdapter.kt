/*
 * Shows a list of callers in a RecyclerView, each row with first and last name and a
 * circle-cropped profile image loaded through Glide. setData swaps in a whole new list, and every
 * bind reads from that current list. Tapping a row passes that row's caller to the constructor
 * callback, so the adapter itself does nothing on selection.
 */
package com.calmezo.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.calmezo.R
import com.calmezo.model.FakeCallerModel

class FakeCallerAdapter(val onCallerClicked: (FakeCallerModel) -> Unit) :
	RecyclerView.Adapter<FakeCallerAdapter.ViewHolder>() {

	private var curList: List<FakeCallerModel> = listOf()

	@SuppressLint("NotifyDataSetChanged")
	fun setData(list: List<FakeCallerModel>) {
		// The list is kept by reference, so later changes to it show only after another setData
		// call.
		curList = list
		// No diffing is done, so every visible row is rebound; without this the RecyclerView would
		// keep the old count and items.
		notifyDataSetChanged()
	}

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val rootCaller: ConstraintLayout = itemView.findViewById(R.id.root_caller)
		val imageCaller: ImageView = itemView.findViewById(R.id.image_caller)
		val textFirstNameCaller: TextView = itemView.findViewById(R.id.text_first_name_caller)
		val textLastNameCaller: TextView = itemView.findViewById(R.id.text_last_name_caller)
	}

	override fun getItemCount(): Int {
		return curList.size
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.textFirstNameCaller.text = curList[position].firstName
		holder.textLastNameCaller.text = curList[position].lastName
		// Glide is tied to the row view, so a load follows that view's lifecycle; ALL caches both
		// the source and the cropped image on disk.
		Glide.with(holder.rootCaller).load(curList[position].profileUrl)
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.transform(CircleCrop())
			.into(holder.imageCaller)
		// The listener keeps the position from bind time and looks up curList when tapped.
		holder.rootCaller.setOnClickListener { onCallerClicked(curList[position]) }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view =
			LayoutInflater.from(parent.context).inflate(R.layout.fake_item_caller, parent, false)
		return ViewHolder(view)
	}
}
