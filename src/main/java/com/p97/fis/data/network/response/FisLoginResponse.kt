package com.p97.fis.data.network.response

/**
 * Answer of a FIS sign-in; callers only check that the call succeeded, so no field is read.
 */
class FisLoginResponse
