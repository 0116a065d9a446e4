/*
 * Lead is a plain mutable ArrayList of LeadItem attribute-value pairs and adds no members.
 */
package com.evdaren.network.models.lead_square

class Lead : ArrayList<LeadItem>()
