/*
 * Four playback states, in the order Stopped, Preparing, Playing, Paused.
 */
package com.mivorio.dev477006.app437379;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused;
}
