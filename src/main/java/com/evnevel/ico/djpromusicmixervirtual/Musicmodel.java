package com.evnevel.ico.djpromusicmixervirtual;

/** A track: the name it is shown by and the path it is played from. */
public class Musicmodel {
    /**
     * Both start null and are set by whoever builds the track.
     */
    public String name;
    public String path;
}
