/*
 * Groups a playlist id and title, start and end date strings, and three lists of
 * GetMediaPlaylistVideo; with no methods or constructor, the fields are reachable only from this
 * package and stay null or 0 until assigned.
 */
package org.pritetix.gbplayer.Model.Model.SetScheduleVideo;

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
