/*
 * An activity that hosts one JW Player view, asks a signed-URL service for a video's playable
 * address on a background thread, and gives that address to the player once the reply reaches the
 * main thread. The player gets a source only when the HTTP response succeeds and carries a
 * non-empty signed URL; otherwise it stays unconfigured. Each lifecycle callback calls super and
 * then the matching player method, so the player follows the screen's start, pause, resume, stop
 * and destroy.
 */
package com.evdaren.physicswallah.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.evdaren.network.models.jw.SignedResponse
import com.evdaren.network.utils.ServiceFactory
import com.evdaren.physicswallah.databinding.DemoJwBinding
import retrofit2.Response
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DemoJw : AppCompatActivity() {
    lateinit var binding: DemoJwBinding
    lateinit var jwPlayer: JWPlayerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DemoJwBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigned before the request is sent because onNext and every lifecycle override read
        // this lateinit field.
        jwPlayer = binding.jwplayer

        // The request runs on the io scheduler and is observed on the main thread, since
        // jwPlayer.setup touches the view.
        ServiceFactory("https://api-dev.example/v1/jw-player/signed-url/", this).leadsApiService.getSignedUrl(
            "video",
            "3MrBEVw7"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<SignedResponse>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                }

                override fun onNext(response: Response<SignedResponse>?) {
                    if (response != null) {
                        if (response.isSuccessful) {
                            val response = response.body() as SignedResponse
                            // TextUtils.isEmpty is true for both null and an empty string, so
                            // either one leaves the player without a source.
                            if (!TextUtils.isEmpty(response.data.signedUrl)) {
                                val config = PlayerConfig.Builder()
                                    .file(response.data.signedUrl)
                                    .build()
                                jwPlayer.setup(config)
                            }
                        }
                    }
                }
            })


    }

    override fun onDestroy() {
        super.onDestroy()
        jwPlayer.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        jwPlayer.onPause()
    }

    override fun onResume() {
        super.onResume()
        jwPlayer.onResume()
    }

    override fun onStart() {
        super.onStart()
        jwPlayer.onStart()
    }

    override fun onStop() {
        super.onStop()
        jwPlayer.onStop()
    }
}
