/*
 * Shows a list of IMInfo items under a localized title and description, and turns a click into
 * opening the item's link in an external viewer. A click shows the host's loading dialog and
 * checks that the item's package is installed. It then asks the session repository for a redirect
 * link and opens the resolved URL, or the original one, with an ACTION_VIEW intent. The host
 * activity must be an IMVerificationActivity, because every loading toggle casts to it. Progress
 * steps are appended to the shared IPConstant LOG string.
 */
package com.cyteto.mobile.sdk.im.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.cyteto.mobile.sdk.android.R
import com.cyteto.mobile.sdk.android.databinding.ImListFragmentBinding
import com.cyteto.mobile.sdk.android.utils.IPConstant
import com.cyteto.mobile.sdk.im.IMService
import com.cyteto.mobile.sdk.im.adapter.IMListAdapter
import com.cyteto.mobile.sdk.im.base.BaseFragment
import com.cyteto.mobile.sdk.im.data.IMInfo
import com.cyteto.mobile.sdk.im.di.RepositoryModule
import com.cyteto.mobile.sdk.im.listener.OnIMItemClickListener
import com.cyteto.mobile.sdk.im.ui.IMVerificationActivity

class IMListFragment  : BaseFragment(), OnIMItemClickListener {


    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: ImListFragmentBinding?=null
    private var imList: List<IMInfo>?=null

    companion object Factory{
        /**
         * The list lives only in a field, not in arguments; a fragment recreated by the system
         * has a null list, and the adapter then takes IMService's current list.
         */
        fun newInstance(validApp: List<IMInfo>):BaseFragment{
            val fragment = IMListFragment()
            fragment.imList = validApp
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = layoutInflater.inflate(R.layout.im_list_fragment, container, false)
        val binding = ImListFragmentBinding.bind(view);
        _binding = binding;
        binding.rvProvider.adapter = getIMAdapter();

        customizeText();

        return binding.rootView;
    }

    private fun customizeText() {
        val locale = IMService.Factory.getLocale()
        _binding?.tvTitle?.text = locale.mainTitle;

        _binding?.tvDesc?.text = locale.description

        IPConstant.instance.LOG += "show IM Screen \n"
    }



    /**
     * Throws if called outside the view lifecycle, since it force-unwraps the nullable binding.
     */
    private fun getBinding(): ImListFragmentBinding{
        return _binding!!;
    }

    private val TAG = "IMListFragment";

    /**
     * Built on first access and reused after view recreation; takes imList set by newInstance,
     * else IMService's list that newInstance was given.
     */
    private val imListAdapter by lazy {
        IMListAdapter(imList ?: IMService.Factory.getApps(requireContext()), this);
    }

    private fun getIMAdapter(): IMListAdapter {
        return imListAdapter;
    }

    /**
     * The loading dialog is hidden only after startActivity returns.
     */
    private fun openLink(url:String){

        IPConstant.instance.LOG += "openLink: $url \n"

        val readyIntent =  Intent(Intent.ACTION_VIEW);
        readyIntent.setData(Uri.parse(url))

        "openLink $url";
        startActivity(readyIntent)

        val parentAct = (activity as IMVerificationActivity)
        parentAct.hideLoading();
    }

    /**
     * A null LiveData from the repository means no lookup is made, so the original URL is opened
     * at once.
     */
    private fun startGetRedirect(url:String){

        IPConstant.instance.LOG = IPConstant.instance.LOG + "startGetRedirect url $url \n"

        val redirectLink = RepositoryModule.getInstance().sessionRepository.getRedirectLink(url)

        if(redirectLink == null){
            try {
                val parentAct = (activity as IMVerificationActivity)
                parentAct.hideLoading();
                openLink(url);
            }catch (ex:Exception){
                openLink(url)
            }
            return;
        }else{
            // Observing with the fragment as owner means the link opens again for each value
            // emitted while the fragment is started.
            redirectLink.observe(this, Observer {
                "getRedirectLink dest url: $it"
                if (it.isNullOrEmpty()) {
                    openLink(url)
                }else{
                    openLink(it);
                }
            })
        }
    }



    override fun onResume() {
        super.onResume()
    }


    /**
     * Only the binding is dropped; the lazy adapter survives and is reattached when the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(item: IMInfo) {
        (activity as IMVerificationActivity).showLoading();
        try {
            val packageManager = this.requireActivity()
                .packageManager
            // Throws NameNotFoundException when the package is absent, skipping the redirect and
            // falling through to hide the dialog.
            packageManager.getPackageInfo(item.packageName, PackageManager.GET_ACTIVITIES)
            startGetRedirect(item.message);
            // Returns early because the redirect path hides the dialog itself once a link is
            // opened.
            return

        }catch (ex: PackageManager.NameNotFoundException){
            ex.printStackTrace();

        }catch (ex:Exception){
            ex.printStackTrace();
            // Unexpected errors are also shown to the user as a long toast before the dialog is
            // hidden.
            Toast.makeText(this.context,ex.message, Toast.LENGTH_LONG).show();

        }
        val parentAct = (activity as IMVerificationActivity)
        parentAct.hideLoading();

    }
}
