package com.evdaren.network.response

/** An entry of a batch subject's "schedules" list; nothing reads its contents yet (TimingAdapter is missing). */
class Schedule
