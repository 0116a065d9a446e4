package com.evdaren.network.response

/** An entry of a user's "roles" list; nothing reads its contents. */
class Roles
