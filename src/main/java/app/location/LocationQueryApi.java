/*
 * Query front for voice pages and footprint coordinates between two dates.
 */
package app.location;

public interface LocationQueryApi {
  void fetchVoices(Integer currentPage, Integer pageSize, VoiceListCallback listener);
  void fetchCoordinates(Integer id, String startDate, String endDate,
      CoordinateDetailCallback callback);
}
