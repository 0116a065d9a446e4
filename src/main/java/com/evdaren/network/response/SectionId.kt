package com.evdaren.network.response

/** The populated "sectionId" of a test-status question; nothing reads its contents. */
class SectionId
