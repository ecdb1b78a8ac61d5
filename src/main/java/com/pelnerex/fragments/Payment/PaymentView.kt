package com.pelnerex.fragments.Payment

import com.pelnerex.activities.view.LearningPaymentView

/**
 * Payment screen contract; the same members as LearningPaymentView.
 */
typealias PaymentView = LearningPaymentView
