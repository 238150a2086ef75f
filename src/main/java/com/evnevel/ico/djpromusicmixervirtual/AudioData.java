/*
 * Holds raw audio bytes in each instance, and keeps a static JSON catalogue of downloadable tracks
 * that Activity_online_preset parses into its list.
 */
package com.evnevel.ico.djpromusicmixervirtual;

/**
 * A simple object that contains audio data.
 */
public class AudioData {
    /**
     * A public, mutable field that holds the caller's array reference as it was passed in.
     */
    public byte[] bytes;
    
    public AudioData (byte[] bytes)
    {
        this.bytes = bytes;
    }

    /**
     * A JSON object whose "data_app" array has one object per track, with "file_name" as the
     * display name and "file_location" as the download URL handed to Adapter_preset.startDownload.
     */
    public static String AudiList = "{\"data_app\":[{\"file_location\":\"https://www.mediafire.com/file/y0ca42dilnvgt4u/Egzod__Paper_Crowns_feat_Leo_The_Kind_NCS_Release.mp3\",\"file_name\":\"Egzod Paper Crowns Feat Leo The Kind Ncs Release\"},{\"file_location\":\"https://www.mediafire.com/file/nq7tj53dzty6btg/Electric_Joy_Ride__Origin_NCS_Release.mp3\",\"file_name\":\"Electric Joy Ride Origin Ncs Release\"},{\"file_location\":\"https://www.mediafire.com/file/2aalqfxdqma4zg0/ElectroLight__Jordan_Kelvin_James__Wait_For_You_feat_Anna_Yvette_NCS_Release.mp3\",\"file_name\":\"Electro Light Jordan Kelvin James Wait For You Feat Anna Yvette Ncs Release\"},{\"file_location\":\"https://www.mediafire.com/file/0jpg5hmcp6wmc05/ElectroLight__Fall_For_Gravity_feat_Nathan_Brumley_NCS_Release.mp3\",\"file_name\":\"Electro Light Fall For Gravity Feat Nathan Brumley Ncs Release\"},{\"file_location\":\"https://www.mediafire.com/file/g4bu7goi6tmd9ch/Howl_At_The_Moon.mp3\",\"file_name\":\"Howl at the moon\"}]}";
}
