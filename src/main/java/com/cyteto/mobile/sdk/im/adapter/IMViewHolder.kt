/*
 * RecyclerView holder that keeps a row's binding, with its root as item view.
 */
package com.cyteto.mobile.sdk.im.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cyteto.mobile.sdk.android.databinding.ImItemBinding

class IMViewHolder(val binding: ImItemBinding) : RecyclerView.ViewHolder(binding.rootView)
