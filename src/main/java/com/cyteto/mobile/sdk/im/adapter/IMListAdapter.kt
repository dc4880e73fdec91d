/*
 * Turns a list of IMInfo entries into RecyclerView rows, one row per entry, and sends a row tap to
 * the click listener along with that entry. onCreateViewHolder inflates the row binding and stores
 * the parent's context. onBindViewHolder needs that context for text colors, so it depends on an
 * earlier create. Each row is styled by its brand string. When the global configuration turns
 * validation on, entries that are not installed are dimmed and made unclickable.
 */
package com.cyteto.mobile.sdk.im.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyteto.mobile.sdk.android.IPConfiguration
import com.cyteto.mobile.sdk.android.R
import com.cyteto.mobile.sdk.android.databinding.ImItemBinding
import com.cyteto.mobile.sdk.im.IMService
import com.cyteto.mobile.sdk.im.data.IMInfo
import com.cyteto.mobile.sdk.im.listener.OnIMItemClickListener

class IMListAdapter(private var imList: List<IMInfo>, private var doOnClick: OnIMItemClickListener) :
    RecyclerView.Adapter<IMViewHolder>() {

    /**
     * Set in onCreateViewHolder; because it is lateinit, reading it before any holder is created
     * throws.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: IMViewHolder, position: Int) {
        val item = imList[position]
        holder.binding.rootView.setOnClickListener {
            doOnClick.onItemClick(item)
        }
        // The raw brand is the fallback label; the three brands matched below replace it with
        // localized text. Matching is exact and case-sensitive, so any other brand string keeps
        // this label.
        holder.binding.tvProvider.text = imList[position].brand

        if (item.brand == "whatsapp") {
            holder.binding.rootView.setBackgroundResource(R.drawable.im_bg_whatsapp_radius)
            holder.binding.tvProvider.text = IMService.getLocale().whatsappText
            holder.binding.tvProvider.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            holder.binding.ivProviderIcon.setImageResource(R.drawable.ic_whatsapp)
        } else if (item.brand == "viber") {
            holder.binding.rootView.setBackgroundResource(R.drawable.im_bg_viber_radius)
            holder.binding.tvProvider.text = IMService.getLocale().viberText
            holder.binding.tvProvider.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            holder.binding.ivProviderIcon.setImageResource(R.drawable.ic_viber)
        } else if (item.brand == "telegram") {
            holder.binding.rootView.setBackgroundResource(R.drawable.im_bg_telegram_radius)
            holder.binding.tvProvider.text = IMService.getLocale().telegramText
            holder.binding.tvProvider.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            holder.binding.ivProviderIcon.setImageResource(R.drawable.ic_telegram)
        }

        // dim and disable apps that are not installed when validation is on
        if (!item.isInstalled && IPConfiguration.instance.validateIMApps) {
            holder.binding.rootView.alpha = 0.2f
            // This runs after setOnClickListener, which sets the view clickable on Android, so
            // doing it later is what disables taps.
            holder.binding.rootView.isClickable = false
        } else {
            holder.binding.rootView.alpha = 1f
            holder.binding.rootView.isClickable = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IMViewHolder {
        // Stored here because onBindViewHolder has no parent to read a context from.
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        return IMViewHolder(ImItemBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return imList.size
    }

}
