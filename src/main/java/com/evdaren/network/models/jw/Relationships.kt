package com.evdaren.network.models.jw

/** JW playlist "relationships" object; nothing reads its contents. */
class Relationships
