/*
 * Holds a playlist's id and title, start and end date strings, and three GetMediaPlaylistVideo
 * lists; with no methods or constructor, the lists stay null until code in this package assigns
 * them.
 */
package org.pritetix.gbplayer.Model.SetScheduleVideo;

import java.util.ArrayList;

import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetMediaPlaylistVideo;

public class SetScheduleVideo {
    int int_PlaylistId ;
    String str_StartDate ;
    String str_EndDate ;
    String str_PlaylistTitle ;
    ArrayList<GetMediaPlaylistVideo> list_ScheduleVideo ;
    ArrayList<GetMediaPlaylistVideo> list_ScheduleDate ;
    ArrayList<GetMediaPlaylistVideo> list_ScheduleWeek ;
}
