/*
 * Shows two image grids. A tap in either grid records the grid and the cell, then calls showAd.
 * initData posts a task that reads those fields and either opens a reusable bottom-sheet dialog of
 * model images or starts DoodleActivity directly. While both fields are still -1, the task does
 * nothing.
 */
package com.zenreria.zdzq.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.DoodleActivity
import com.zenreria.zdzq.ad.AdFragment
import com.zenreria.zdzq.adapter.Mode3lAdapter
import com.zenreria.zdzq.adapter.Tab2Adapter1
import com.zenreria.zdzq.adapter.Tab2Adapter2
import com.zenreria.zdzq.util.ImageUrls
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

class Tab4Fragment : AdFragment() {
    /**
     * Created on the first showModelDialog call and kept for later calls.
     */
    private var modelDialog: BottomSheetDialog? = null
    /**
     * Assigned only when the dialog is built, so it must not be read before the first
     * showModelDialog call.
     */
    private lateinit var modelAdapter: Mode3lAdapter
    private lateinit var firstAdapter: Tab2Adapter1
    private lateinit var secondAdapter: Tab2Adapter2
    /**
     * 1 for the first grid, 2 for the second, -1 before any tap; initData branches on it.
     */
    var selectedTab = -1
    var selectedPosition = -1
    override fun getLayoutId(): Int {
        return com.uhkydt.flqyada.izydgoa.R.layout.fragment_tab6
    }

    /**
     * If the dialog is already showing, the call changes nothing; otherwise the list is replaced
     * and the dialog is shown.
     */
    private fun showModelDialog(modelList: List<String>?) {
        if (modelDialog == null) {
            modelDialog = BottomSheetDialog(mContext, com.uhkydt.flqyada.izydgoa.R.style.CustomDialog)
            modelDialog!!.setContentView(com.uhkydt.flqyada.izydgoa.R.layout.dialog_model1)
            modelDialog!!.setDismissWithAnimation(true)
            modelDialog!!.findViewById<QMUIAlphaImageButton>(R.id.btn_close)!!.setOnClickListener { modelDialog!!.cancel() }
            modelAdapter = Mode3lAdapter()
            modelAdapter.setList(modelList)
            modelAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Tapping the checked cell does nothing. With checkedPosition at its initial
                    // -1, any tap closes the dialog and opens DoodleActivity with the first grid's
                    // cell and the tapped model index.
                    if (modelAdapter.checkedPosition != position) {
                        modelDialog!!.cancel()
                        DoodleActivity.startWithModel(mContext, selectedPosition, position)
                    }
                }
            })
            modelDialog?.findViewById<RecyclerView?>(R.id.recycler_model)?.adapter = modelAdapter
            modelDialog!!.findViewById<RecyclerView?>(R.id.recycler_model)!!.layoutManager = GridLayoutManager(mContext, 3)
            (modelDialog!!.findViewById<RecyclerView?>(R.id.recycler_model)!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        if (modelDialog != null && !modelDialog!!.isShowing) {
            modelAdapter.setList(modelList)
            modelDialog?.show()
        }
    }


    override fun initViews() {
        super.initViews()
        firstAdapter = Tab2Adapter1()
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = firstAdapter
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(mContext, 4)
        firstAdapter.setList(ImageUrls.INSTANCE.tabIconIds)
        firstAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Stored for initData to read; nothing else here acts on the tap.
                selectedTab = 1
                selectedPosition = position
                showAd()
            }
        })
        secondAdapter = Tab2Adapter2()
        requireView().findViewById<RecyclerView>(R.id.rv1).adapter = secondAdapter
        requireView().findViewById<RecyclerView>(R.id.rv1).layoutManager = GridLayoutManager(mContext, 2)
        secondAdapter.setList(ImageUrls.INSTANCE.posterUrls)
        secondAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                selectedTab = 2
                selectedPosition = position
                showAd()
            }
        })
        loadBannerAd(requireView().findViewById<FrameLayout>(R.id.bannerView))
    }

    override fun initData() {
        super.initData()
        // post defers the check to a later main-thread turn, after the RecyclerView's queued work.
        requireView().findViewById<RecyclerView>(R.id.rv).post {
            when (selectedTab) {
                1 -> {
                    // Cells 0 to 2 open the dialog with three different URL lists, cell 3 starts
                    // DoodleActivity with model 0, and any other cell does nothing.
                    when (selectedPosition) {
                        0 -> showModelDialog(ImageUrls.INSTANCE.bannerUrls)
                        1 -> showModelDialog(ImageUrls.INSTANCE.splashUrls)
                        2 -> showModelDialog(ImageUrls.INSTANCE.coverUrls)
                        3 -> {
                            DoodleActivity.startWithModel(mContext, selectedPosition, 0)
                        }
                    }
                }
                2 -> {
                    // Poster taps skip the dialog; the poster position is passed last, after the
                    // fixed 5 and 0.
                    DoodleActivity.startWithImage(mContext, 5, 0, selectedPosition)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
