package com.p97.mfp.ui.home

import com.p97.common.utils.Log

/*
* Loads the referral state and posts whether referrals are enabled
*
* */
suspend fun loadReferralInfo(userId: String?, model: HomeViewModel) {
  // A missing user id skips the repository call and leaves referralState unchanged rather than
  // posting false.
  if (userId == null) {
    Log.e("referral", "Can't obtain user Id")
    return
  }
  val response = model.referralRepository.referState()
  // A null response or null data posts false, so referrals show as disabled when the state is
  // unknown.
  model.referralState.postValue(
    response?.data?.isEnabled ?: false
  )

}
