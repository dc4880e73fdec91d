/*
 * Builds a fixed six-section scrolling page as a RecyclerView adapter, where each position maps to
 * its own view type, layout and view holder. getItemViewType turns positions 0 to 4 into types 1
 * to 5 and any other position into type 6, and onCreateViewHolder inflates the matching layout.
 * Each holder does its view lookups, listeners and starting state in its init block, and
 * onBindViewHolder does nothing, so a section is set up once when its holder is created. Two
 * sections host ViewPagers whose dot indicators and page alpha follow the selected page; the first
 * section switches between three tabs, and the rest react to taps by opening dialogs, a web page,
 * an activity or an email, or by calling UnionManager.
 */
package com.telvatia.pelsavel.ui.adapter.business

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telvatia.pelsavel.R
import com.telvatia.pelsavel.model.config.UrlConfig
import com.telvatia.pelsavel.model.manager.UnionManager
import com.telvatia.pelsavel.model.manager.jump.JumpManager
import com.telvatia.pelsavel.ui.activity.service.law.LawServiceActivity
import com.telvatia.pelsavel.ui.dialog.BukyDropIntroduceDialog
import com.telvatia.pelsavel.ui.dialog.BusinessSolutionDialog
import com.telvatia.pelsavel.util.resource.ResourceUtil
import com.telvatia.pelsavel.utils.business.IntentFactory

/**
 * The context inflates layouts and launches dialogs, activities and emails from the inner holders;
 * caseList supplies the page views for the case section's pager, which also changes their alpha.
 */
class BusinessRvAdapter(val context: Context, var caseList:ArrayList<View>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids one to six; ITEM6 is never tested in onCreateViewHolder and reaches its else
     * branch, which builds the footer.
     */
    private val ITEM1 = 1
    private val ITEM2 = 2
    private val ITEM3 = 3
    private val ITEM4 = 4
    private val ITEM5 = 5
    private val ITEM6 = 6
    /**
     * Any type other than ITEM1 to ITEM5 gets the footer layout, so an unexpected type still
     * yields a holder. Inflating with attachToRoot false lets RecyclerView add the row itself
     * while the parent still supplies layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        if(viewType == ITEM1){
            val view = layoutInflater.inflate(R.layout.business_recycle_cooperative_item, parent, false)
            return Item1ViewHolder(view)
        }else if(viewType == ITEM2){
            val view = layoutInflater.inflate(R.layout.business_recycle_service_characteristic, parent, false)
            return Item2ViewHolder(view)
        }else if(viewType == ITEM3){
            val view = layoutInflater.inflate(R.layout.business_recycle_resolve, parent, false)
            return Item3ViewHolder(view)
        }else if(viewType == ITEM4){
            val view = layoutInflater.inflate(R.layout.business_recycle_star_product, parent, false)
            return Item4ViewHolder(view)
        }else if(viewType == ITEM5){
            val view = layoutInflater.inflate(R.layout.business_recycle_case_item, parent, false)
            return Item5ViewHolder(view)
        }else{
            val view = layoutInflater.inflate(R.layout.business_recycle_bottom_item, parent, false)
            return FooterViewHolder(view)
        }
    }

    /**
     * Six matches the six sections; positions past 4 all map to the footer type in
     * getItemViewType, so raising this count would add more footers.
     */
    override fun getItemCount(): Int {
        return 6
    }

    override fun getItemViewType(position: Int): Int {
        return when(position){
            0 -> ITEM1
            1 -> ITEM2
            2 -> ITEM3
            3 -> ITEM4
            4 -> ITEM5
            else -> ITEM6
        }

    }

    /**
     * Left empty because each holder fills and wires its views in init; nothing here depends on
     * position, so a recycled holder keeps whatever state its listeners last set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * Acts as a three-way tab. Tapping a label puts its description into tvCooperativeObj, turns
     * that label business_blue at full alpha and fake bold, and turns the other two txt_black_2 at
     * half alpha and normal weight; only the arrow paired with the chosen label is visible. For
     * example, tapping tvTransport shows the transport tips text and the second arrow. No label is
     * selected here before the first tap, so the starting look comes from the layout.
     */
    inner class Item1ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvCommerceSeller: TextView
        var tvCooperativeObj: TextView
        var tvTransport: TextView
        var tvBusinessType: TextView
        var imgFirstArrow: ImageView
        var imgSecondArrow: ImageView
        var imgThirdArrow: ImageView
        init {
            tvCommerceSeller = view.findViewById(R.id.tvCommerceSeller)
            tvCooperativeObj = view.findViewById(R.id.tvCooperativeObj)
            tvTransport  = view.findViewById(R.id.tvTransport)
            tvBusinessType = view.findViewById(R.id.tvBusinessType)
            imgFirstArrow  =view.findViewById(R.id.imgFirstArrow)
            imgSecondArrow =view.findViewById(R.id.imgSecondArrow)
            imgThirdArrow  =view.findViewById(R.id.imgThirdArrow)

            tvCommerceSeller.setOnClickListener {
                tvCooperativeObj.setText(R.string.business_service_e_commerce_seller_introduce_tip)
                tvCommerceSeller.setTextColor(ResourceUtil.getColor(R.color.business_blue))
                tvTransport.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvBusinessType.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvCommerceSeller.alpha = 1.0f
                tvTransport.alpha = 0.5f
                tvBusinessType.alpha = 0.5f
                // Only the fake bold flag is toggled; the other paint flags are kept as they are.
                tvCommerceSeller.paint.isFakeBoldText = true
                tvTransport.paint.isFakeBoldText = false
                tvBusinessType.paint.isFakeBoldText = false
                // INVISIBLE rather than GONE keeps each arrow's space, so switching the visible
                // arrow does not shift the other views.
                imgFirstArrow.visibility = View.VISIBLE
                imgSecondArrow.visibility = View.INVISIBLE
                imgThirdArrow.visibility = View.INVISIBLE

            }
            tvTransport.setOnClickListener {
                tvCooperativeObj.setText(R.string.business_service_transport_tips)
                tvCommerceSeller.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvTransport.setTextColor(ResourceUtil.getColor(R.color.business_blue))
                tvBusinessType.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvCommerceSeller.alpha =  0.5f
                tvTransport.alpha = 1.0f
                tvBusinessType.alpha = 0.5f
                tvCommerceSeller.paint.isFakeBoldText = false
                tvTransport.paint.isFakeBoldText = true
                tvBusinessType.paint.isFakeBoldText = false
                imgFirstArrow.visibility = View.INVISIBLE
                imgSecondArrow.visibility = View.VISIBLE
                imgThirdArrow.visibility = View.INVISIBLE
            }

            tvBusinessType.setOnClickListener {
                tvCooperativeObj.setText(R.string.business_service_business_trade_tips)
                tvCommerceSeller.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvTransport.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvBusinessType.setTextColor(ResourceUtil.getColor(R.color.business_blue))
                tvCommerceSeller.alpha = 0.5f
                tvTransport.alpha = 0.5f
                tvBusinessType.alpha = 1.0f
                tvCommerceSeller.paint.isFakeBoldText = false
                tvTransport.paint.isFakeBoldText = false
                tvBusinessType.paint.isFakeBoldText = true
                imgFirstArrow.visibility = View.INVISIBLE
                imgSecondArrow.visibility = View.INVISIBLE
                imgThirdArrow.visibility = View.VISIBLE
            }



        }
    }

    /**
     * Shows a two-page ViewPager with a row of dot indicators; img05 to img08 come from the second
     * page and are dimmed while the first page is selected.
     */
    inner class Item2ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var img05: ImageView?  = null
        var img06: ImageView?  = null
        var img07: ImageView?  = null
        var img08: ImageView?  = null
        var viewList: List<View>? = null
        var linIndicatorContainer: LinearLayout

        init {
            val viewPager: ViewPager = view.findViewById(R.id.viewPagerService)
            linIndicatorContainer = view.findViewById(R.id.linIndicatorContainer)

            // Inflated with a null parent, so the root layout params from the XML are not applied
            // at this point.
            val view1 = LayoutInflater.from(context).inflate(R.layout.layout_business_service_view1, null)

            val view2 = LayoutInflater.from(context).inflate(R.layout.layout_business_service_view2, null)
            img05 =  view2.findViewById(R.id.img_05)
            img06 = view2.findViewById(R.id.img_06)
            img07 = view2.findViewById(R.id.img_07)
            img08 = view2.findViewById(R.id.img_08)
            // Page 0 is the starting page, so the second page's images begin at 0.3 alpha.
            setImaAlpha(0)

            viewList = listOf(view1, view2)
            viewPager.adapter = BusinessAdapter(viewList!!)

            // The limit equals the page count, two, so both pages stay created; the negative
            // margin makes neighbouring pages overlap by that many pixels.
            viewPager.offscreenPageLimit = viewList!!.size
            viewPager.pageMargin = -context.resources.getDimensionPixelSize(R.dimen.dm130)

            // Only onPageSelected acts, updating the image alpha and the indicator row for the new
            // page; the scroll callbacks are left empty.
            viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    setImaAlpha(position)
                    setIndicator(position)
                }

            })

            // initIndicator must run before setIndicator, which reads the dots back by child
            // index; the listener only reacts to later selections, so page 0 is marked here.
            initIndicator()
            setIndicator(0)


        }

        /**
         * Position 0 sets all four images to 0.3 alpha and any other position sets them to 1.0, so
         * moving to page 1 shows them fully.
         */
        fun setImaAlpha(position: Int){
            if(position == 0){
                img05?.alpha = 0.3f
                img06?.alpha = 0.3f
                img07?.alpha = 0.3f
                img08?.alpha = 0.3f
            }else{
                img05?.alpha = 1.0f
                img06?.alpha = 1.0f
                img07?.alpha = 1.0f
                img08?.alpha = 1.0f
            }
        }

        /**
         * Adds one dm8 by dm8 dot per page to linIndicatorContainer in page order, so child i
         * matches page i; every dot after the first gets a dm8 left margin to space them apart.
         */
        private fun initIndicator(){
            for(it in 0 until viewList!!.size){
                var  indicatorView  = TextView(context)
                indicatorView.height = ResourceUtil.getDimen(R.dimen.dm8)
                indicatorView.width = ResourceUtil.getDimen(R.dimen.dm8)
                indicatorView.setBackgroundResource(R.drawable.shape_business_indicator_unselected)
                if(it!= 0 ){
                    val  layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.leftMargin = ResourceUtil.getDimen(R.dimen.dm8)
                    linIndicatorContainer.addView(indicatorView, layoutParams)
                }else{
                    linIndicatorContainer.addView(indicatorView)
                }



            }
        }

        /**
         * Resizes every dot: the one at position becomes dm20 wide with the selected drawable, the
         * rest dm8 wide with the unselected drawable, all dm8 high. Each child index up to the
         * page count must hold a TextView for the cast to succeed.
         */
        fun setIndicator(position: Int){

            for(it in 0 until viewList!!.size){
                val view = linIndicatorContainer.getChildAt(it) as TextView
                view.height = ResourceUtil.getDimen(R.dimen.dm8)
                if(it == position){
                    view.width = ResourceUtil.getDimen(R.dimen.dm20)
                    view.setBackgroundResource(R.drawable.shape_business_indicator_selected)
                }else{
                    view.width = ResourceUtil.getDimen(R.dimen.dm8)
                    view.setBackgroundResource(R.drawable.shape_business_indicator_unselected)
                }


            }

        }


    }

    /**
     * Three solution areas open BusinessSolutionDialog, passing 1, 2 or 3 to match the tapped
     * area, and three contact links each start an email through IntentFactory.sendEmail with the
     * same fixed recipient and an empty last argument.
     */
    inner class Item3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        init {
            val relSolutionMethod1: RelativeLayout = itemView.findViewById(R.id.relSolutionMethod1)
            val relSolutionMethod2: RelativeLayout = itemView.findViewById(R.id.relSolutionMethod2)
            val relSolutionMethod3: RelativeLayout = itemView.findViewById(R.id.relSolutionMethod3)
            val tvContactUsFirst: TextView = itemView.findViewById(R.id.tvContactUsFirst)
            val tvContactUsSecond: TextView = itemView.findViewById(R.id.tvContactUsSecond)
            val tvContactUsThird: TextView = itemView.findViewById(R.id.tvContactUsThird)

            relSolutionMethod1.setOnClickListener {
            BusinessSolutionDialog(context, 1).show()
            }
            relSolutionMethod2.setOnClickListener {
                BusinessSolutionDialog(context, 2).show()
            }
            relSolutionMethod3.setOnClickListener {
                BusinessSolutionDialog(context, 3).show()
            }

            tvContactUsFirst.setOnClickListener {
                IntentFactory.sendEmail(context, "contact@mail.example", "")
            }

            tvContactUsSecond.setOnClickListener {
                IntentFactory.sendEmail(context, "contact@mail.example", "")
            }

            tvContactUsThird.setOnClickListener {
                IntentFactory.sendEmail(context, "contact@mail.example", "")
            }

        }
    }

    /**
     * One area opens BukyDropIntroduceDialog, and the know-more text passes the URL from
     * UrlConfig.getBuckdropHomeUrl to JumpManager.goWebView with a false flag.
     */
    inner class Item4ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        init {
            val relBukydropDialog: RelativeLayout = itemView.findViewById(R.id.relBukydropDialog)
            val tvKnowMoreBukydrop: TextView = itemView.findViewById(R.id.tvKnowMoreBukydrop)

            relBukydropDialog.setOnClickListener {
                BukyDropIntroduceDialog(context).show()
            }


            tvKnowMoreBukydrop.setOnClickListener {
                JumpManager.goWebView(context, UrlConfig.getBuckdropHomeUrl(), false)
            }

        }
    }

    /**
     * Pages through the views in the outer adapter's caseList, so those views are the live pages:
     * their alpha is set here, 1.0 for the selected case and 0.3 for the rest, and one dot per
     * case is kept in linCaseIndicatorContainer.
     */
    inner class Item5ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linCaseIndicatorContainer:LinearLayout? = null
        init {
            val viewPagerCase: ViewPager = itemView.findViewById(R.id.viewPagerCase)
            linCaseIndicatorContainer = itemView.findViewById(R.id.linCaseIndicatorContainer)

            viewPagerCase.adapter = BusinessAdapter(caseList)
            // Up to three pages on each side of the current one stay created; the negative margin
            // overlaps pages as in the service section.
            viewPagerCase.offscreenPageLimit = 3
            viewPagerCase.pageMargin = -context.resources.getDimensionPixelSize(R.dimen.dm130)
            viewPagerCase.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // A swipe updates both the case alpha and the dots for the newly selected page.
                override fun onPageSelected(position: Int) {
                    setCaseViewsAlpha(position)
                    setCaseIndicator(position)

                }

            })

            // The dots must exist before setCaseIndicator reads them by index, and page 0 state is
            // set directly because the listener only sees later selections. With an empty caseList
            // every loop is skipped and no dots appear.
            initCaseIndicator()
            setCaseIndicator(0)
            setCaseViewsAlpha(0)





        }

        /**
         * Same dot rule as the service section, but the count is read from caseList.size when the
         * holder is created, so cases added to the list afterwards get no dot.
         */
        private fun initCaseIndicator(){
            for(it in 0 until caseList.size){
                var  indicatorView  = TextView(context)
                indicatorView.height = ResourceUtil.getDimen(R.dimen.dm8)
                indicatorView.width = ResourceUtil.getDimen(R.dimen.dm8)
                indicatorView.setBackgroundResource(R.drawable.shape_business_indicator_unselected)
                if(it!= 0 ){
                    val  layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.leftMargin = ResourceUtil.getDimen(R.dimen.dm8)
                    linCaseIndicatorContainer!!.addView(indicatorView, layoutParams)
                }else{
                    linCaseIndicatorContainer!!.addView(indicatorView)
                }



            }
        }


        /**
         * With three cases and position 1, dot 1 becomes dm20 wide with the selected drawable
         * while dots 0 and 2 stay dm8 wide and unselected.
         */
        fun setCaseIndicator(position: Int){
            for(it in 0 until caseList.size){
                val view = linCaseIndicatorContainer!!.getChildAt(it) as TextView
                view.height = ResourceUtil.getDimen(R.dimen.dm8)
                if(it == position){
                    view.width = ResourceUtil.getDimen(R.dimen.dm20)
                    view.setBackgroundResource(R.drawable.shape_business_indicator_selected)
                }else{
                    view.width = ResourceUtil.getDimen(R.dimen.dm8)
                    view.setBackgroundResource(R.drawable.shape_business_indicator_unselected)
                }


            }

        }

        /**
         * Changes the case views themselves, so any other code holding the same views sees the new
         * alpha; for position 2 of four cases, only caseList[2] is at 1.0 and the other three are
         * at 0.3.
         */
        fun  setCaseViewsAlpha(position: Int){
            for(it in 0 until caseList.size){
                if(position == it){
                    caseList[it].alpha = 1.0f
                }else{
                    caseList[it].alpha = 0.3f
                }

            }

        }

    }

    /**
     * 尾部的view
     */
    inner class FooterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The footer offers three actions: the union entry calls UnionManager.isUnionUser with the
         * context, the law entry starts LawServiceActivity with an explicit intent, and the B2B
         * email text starts an email to the same recipient as the solution section.
         */
        init {
            val lin_goto_union_advertise: LinearLayout = itemView.findViewById(R.id.linGotoUnionAdvertise)
            val lin_law_service: LinearLayout = itemView.findViewById(R.id.linLawService)
            val tvB2BEmail: TextView =  itemView.findViewById(R.id.tvB2BEmail)


            lin_goto_union_advertise.setOnClickListener {
                UnionManager.isUnionUser(context)

            }


            lin_law_service.setOnClickListener {
                context.startActivity(Intent(context, LawServiceActivity::class.java))

            }
            tvB2BEmail.setOnClickListener{
                IntentFactory.sendEmail(context, "contact@mail.example", "")
            }

        }
    }


}
