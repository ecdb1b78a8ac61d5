package com.pelnerex.fragments.GuruDakshina

import com.pelnerex.activities.view.LearningPaymentView

/**
 * Guru Dakshina screen contract; the same members as LearningPaymentView.
 */
typealias GuruDakshinaView = LearningPaymentView
