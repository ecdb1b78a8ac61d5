/* Stand-in for CrystalRangeSeekbar's listener (see com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar). */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}
