/*
 * Holds one match as read from the live array of the bundled data; the constructor sets every
 * field and no setter changes one afterwards.
 */
package com.quabemex.quabemex.Models;

public class LiveModel {
    private String details;
    private String team1;
    private String team2;
    private String image1;
    private String image2;
    /**
     * date and time are kept as raw strings; AppTest writes them as dd/MM/yyyy and hh:mm a, and
     * values in another form are shown unchanged.
     */
    private String date;
    private String time;
    private String parent;

    public LiveModel(String details, String team1, String team2, String image1, String image2, String date, String time, String parent) {
        this.details = details;
        this.team1 = team1;
        this.team2 = team2;
        this.image1 = image1;
        this.image2 = image2;
        this.date = date;
        this.time = time;
        this.parent = parent;
    }

    public String getDetails() {
        return details;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getParent() {
        return parent;
    }
}
