/*
 * Once the YouTube player reports it is ready, it loads the given video from 0 seconds; videoId
 * must not be null.
 */
package com.fenvatra.fragments

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoPopupPlayerListener(private val videoId: String?) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(videoId!!, 0F)
    }
}
