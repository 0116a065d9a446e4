/*
 * Supplies two integers on request: a user rank and a total rank.
 */
package com.evdaren.physicswallah.interfaces;

public interface TestRankListener {
    int onUserRank();

    int onTotalRank();
}
