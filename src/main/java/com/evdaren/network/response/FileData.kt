package com.evdaren.network.response

/** The "file" object of a doubt; nothing reads its contents. */
class FileData
