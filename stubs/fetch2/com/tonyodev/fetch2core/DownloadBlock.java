// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): a part of a download fetched on its own connection. The stand-in fetches each file in one piece
// and reports no blocks.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
