package com.evdaren.network.response

/** An entry of the Paytm web payment "Bundle" list; nothing reads its contents. */
class BundleResponse
