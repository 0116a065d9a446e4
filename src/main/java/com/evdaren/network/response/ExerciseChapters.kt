package com.evdaren.network.response

/** A chapter entry of an exercise result's subject breakdown; nothing reads its contents. */
class ExerciseChapters
