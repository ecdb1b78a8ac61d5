/*
 * Shows one saptvarna page image, chosen by position from the page list held by Events.
 * newInstance stores the position in the arguments, and onViewCreated reads it back and picks that
 * page. It then loads the page image as a bitmap with Glide while a progress view is visible. The
 * load callbacks hide the progress view and show either the bitmap or a placeholder. They return
 * early once onDestroyView has cleared the binding. On the first page, a one-time hint that the
 * image can be zoomed is shown and recorded in a preference so it does not repeat.
 */
package com.pelnerex.fragments.wordbox.vocabcategorybucket

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.databinding.FragmentsSaptvarnaBinding
import com.pelnerex.fragments.basic.qaLevel.QListenandrepeatFragment
import com.pelnerex.model.learningresponse.SaptvarnaResponseData
import com.pelnerex.utils.AppPref
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

class SaptvarnaFragment : Fragment() {
    private var _binding: FragmentsSaptvarnaBinding? = null
    var selectedPostion: Int? = null
    /**
     * This accessor is usable only between onCreateView and onDestroyView. Callbacks that can run
     * later check _binding before touching it.
     */
    private val binding get() = _binding!!

    /**
     * Return the managed [binding]'s root view, an inflated instance
     * described by the managed [binding]'s layout file,
     * presenting the user-oriented content of this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        _binding = FragmentsSaptvarnaBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The position is read under QListenandrepeatFragment's key, not under this companion's
        // selectedPositionString.
        selectedPostion = arguments!!.getInt(QListenandrepeatFragment.selectedPositionString)

        // With no pages loaded, no image request is made and the view stays as inflated.
        if (Events.getInstance()!!.saptvarnaData.size > 0) {
            val tempRoot: ArrayList<SaptvarnaResponseData.sppages> = Events.getInstance()!!.saptvarnaData

            val sppages1: SaptvarnaResponseData.sppages = tempRoot.get(selectedPostion!!)
            binding.pbViewFront.visibility = View.VISIBLE

            // The placeholder is decoded up front so the failure callback can show it directly.
            val icon =
                BitmapFactory.decodeResource(requireContext().resources, R.drawable.placeholder)
            Glide.with(requireActivity()).asBitmap()
                .load("https://media-cdn.example/" +sppages1.image)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // Glide can call back after onDestroyView has nulled _binding, and the
                        // binding getter's !! would then throw, so this returns early.
                        if (_binding == null) return
                        binding.pbViewFront.visibility = View.GONE
                        binding.ivSaptImage.setImageBitmap(icon)
                    }

                    override fun onResourceReady(resource: Bitmap,
                                                 transition: Transition<in Bitmap?>?) {
                        if (_binding == null) return

                        binding.pbViewFront.visibility = View.GONE
                        binding.ivSaptImage.setImageBitmap(resource)

                        // For example, page 0 with the flag unset shows the hint and stores true.
                        // Any later page, or page 0 once the flag is set, skips it.
                        if (selectedPostion == 0 && !AppPref.getBoolean(
                                "shown_sapt_intro")) {

                            activity?.let {
                                FancyShowCaseView.Builder(it).focusOn(binding.ivSaptImage)
                                    .title("You can zoom the image")
                                    .enableAutoTextPosition().focusBorderSize(8)
                                    .focusBorderColor(ContextCompat.getColor(it, R.color.language_curry_yellow))
                                    .titleSize(16, 2).focusShape(FocusShape.ROUNDED_RECTANGLE)
                                    .build().show()
                            }
                            // The flag is stored even when activity is null and no hint appeared.
                            AppPref.setBoolean("shown_sapt_intro", true);
                        }
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        /**
         * This is the argument key that newInstance writes.
         */
        var selectedPositionString = "selectedPosition"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return A new instance of _fragment SaptvarnaFragment.
         */
        fun newInstance(selectedPosition: Int): SaptvarnaFragment {
            val fragment = SaptvarnaFragment()
            val args = Bundle()
            args.putInt(selectedPositionString, selectedPosition)
            fragment.arguments = args
            return fragment
        }
    }
}
