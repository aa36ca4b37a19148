/*
 * Shows a full-screen, undimmed, bottom-aligned dialog that lists two fixed entries through
 * PkTypeListAdapter. onCreate sets the theme, onCreateView inflates the binding and stores the
 * context, and onViewCreated sizes the window and then calls setListener to fill the list and wire
 * both buttons. Cancel only closes the dialog, while confirm also posts a PkItemTypeEntity on the
 * default EventBus.
 */
package com.dl.show.ui.debut.pk

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.dialog.makeBackgroundTransparent
import app.common.dialog.setDimAmount
import app.common.dialog.setGravity
import app.common.dialog.setHeight
import app.common.dialog.setWidth
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentPkTypeBinding
import com.hn.common.base.BaseDialogFragment
import com.hn.common.event.PkItemTypeEntity
import org.greenrobot.eventbus.EventBus

class PkTypeDialogFragment : BaseDialogFragment() {
    override fun getPageName(): String {
        return PkTypeDialogFragment::class.java.name
    }
    private lateinit var binding: DialogFragmentPkTypeBinding
    var items: ArrayList<PkItemTypeEntity> = ArrayList()
    lateinit var pkRecordAdapter: PkTypeListAdapter
    private lateinit var context: Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the bottom-sheet theme to
        // take effect.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setListener reads this field, so it must only run after this method has assigned it.
        context = requireContext()
        binding = DialogFragmentPkTypeBinding.inflate(LayoutInflater.from(context))
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // -1 is the match-parent value for both sizes; with zero dim and a transparent background,
        // only the inflated layout is drawn.
        dialog?.setWidth(-1)
        dialog?.setHeight(-1)
        dialog?.setDimAmount(0f)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.makeBackgroundTransparent()
        dialog?.setGravity(Gravity.BOTTOM)
        setListener()
    }


    override fun setListener() {
        // Cleared first so that a repeated call does not duplicate the two entries.
        items.clear()
        items.add(PkItemTypeEntity("随机PK"))
        items.add(PkItemTypeEntity("指定PK"))

        pkRecordAdapter = PkTypeListAdapter(context)
        val linearLayoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = pkRecordAdapter
        pkRecordAdapter.replace(items)

        binding.tvCancellation.throttleClicks {
            dismiss()
        }
        binding.tvDetermine.throttleClicks {
            // Sends an entity with the second row's label, posted before dismiss so subscribers
            // get it while the dialog still exists.
            EventBus.getDefault().post(PkItemTypeEntity("指定PK"))
            dismiss()
        }
    }


}
