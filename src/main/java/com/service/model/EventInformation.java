/*
 * Carries the channel names and message of an event command; the builder sets only the channel
 * list, which defaults to an empty list.
 */
package com.service.model;

import java.util.ArrayList;

/**
 * The channels (and, for a publish, the message) of an AppService event command.
 */
public class EventInformation {
    public ArrayList<String> channel_list;
    public String message;

    /**
     * message stays null here; being public and non-final, it can be assigned on the built object.
     */
    private EventInformation(EventInformationBuilder builder) {
        this.channel_list = builder.channel_list;
    }

    public static class EventInformationBuilder {
        private ArrayList<String> channel_list = new ArrayList<>();

        public EventInformationBuilder setChanelList(ArrayList<String> channel_list) {
            this.channel_list = channel_list;
            return this;
        }

        public EventInformation build() {
            return new EventInformation(this);
        }
    }
}
