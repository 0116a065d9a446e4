package com.evdaren.network.models.jw

/** JW playlist "custom_params" object; nothing reads its contents. */
class CustomParams
