/*
 * Stand-in for super-bottom-sheet (com.andrefrsousa:super-bottom-sheet, JCenter only): material's
 * BottomSheetDialogFragment whose sheet opens at getPeekHeight(). Only the members the app uses.
 */
package com.andrefrsousa.superbottomsheet;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SuperBottomSheetFragment extends BottomSheetDialogFragment {

    /** The sheet's collapsed height in pixels; by default the behaviour's automatic height. */
    public int getPeekHeight() {
        return BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View sheet = dialog == null ? null : dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setPeekHeight(getPeekHeight());
        }
    }
}
