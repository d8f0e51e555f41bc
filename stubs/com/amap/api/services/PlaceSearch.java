// An invented class standing in for the AMap SDK's place search (a map service; the SDK is not served): the places in a
// city whose name or address holds a keyword. The places are read once from places.txt beside this file.
package com.amap.api.services;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceSearch {

    /** A place: its city, name, street address and position. */
    public static final class Place {
        public final String city;
        public final String name;
        public final String address;
        public final double latitude;
        public final double longitude;

        Place(String[] fields) {
            city = fields[0];
            name = fields[1];
            address = fields[2];
            latitude = Double.parseDouble(fields[3]);
            longitude = Double.parseDouble(fields[4]);
        }
    }

    private static final List<Place> PLACES = load();

    private PlaceSearch() {
    }

    /** The places in city whose name or address contains keyword; an empty keyword finds all of the city's. */
    public static List<Place> search(String keyword, String city) {
        // Answers synchronously from the local list and returns every match at once, while AMap's
        // PoiSearch queries the network, pages its results and hands them to an
        // OnPoiSearchListener.
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (place.city.equals(city) && (place.name.contains(keyword) || place.address.contains(keyword))) {
                found.add(place);
            }
        }
        return found;
    }

    private static List<Place> load() {
        List<Place> places = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PlaceSearch.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    places.add(new Place(line.split("\t")));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("places.txt unreadable", e);
        }
        return places;
    }
}
