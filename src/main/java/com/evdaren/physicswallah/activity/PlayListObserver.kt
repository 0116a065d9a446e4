/*
 * Turns a playlist-metadata response into a JW Player playlist and installs it on the DemoJw
 * activity's player. Each media id in the included filter values becomes an HLS manifest item,
 * except one id that is skipped, and all items share a fixed title and poster image. The player is
 * set up only when at least one item was built.
 */
package com.evdaren.physicswallah.activity

import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem
import com.evdaren.network.models.jw.JwResponse
import retrofit2.Response
import rx.Observer

class PlayListObserver(private val activity: DemoJw) : Observer<Response<JwResponse>> {
    override fun onCompleted() {
    }

    override fun onError(e: Throwable?) {
    }

    override fun onNext(response: Response<JwResponse>?) {
        if (response != null) {
            if (response.isSuccessful) {
                val list = ArrayList<PlaylistItem>()
                // The safe-call chain yields no items when the body or any nested field is null,
                // so the size check below skips setup.
                response.body()?.metadata?.media_filter?.include?.values?.forEach {
                    if (it != "0DoviI3C") {
                        list.add(
                            PlaylistItem.Builder()
                                .file("https://cdn.jwplayer.com/manifests/${it}.m3u8")
                                .title(" item ")
                                .image("https://www.mydomain.com/poster.jpg").build()
                        )
                    }

                }
                if (list.size > 0) {
                    val config = PlayerConfig.Builder()
                        .playlist(list)
                        .build()
                    activity.jwPlayer.setup(config)
                }

            }
        }

    }
}
