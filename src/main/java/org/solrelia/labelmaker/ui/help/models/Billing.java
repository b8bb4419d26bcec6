/*
 * Holds the billing section of the help FAQ as Gson-bound data. Each field is one question,
 * matched to a JSON key by its exact question text, and holds that question's answer as a list of
 * strings. Gson fills an instance through the no-args constructor and field reflection. The full
 * constructor, getters and setters let code build or read it directly. No method checks or copies
 * its input, so the lists are shared with whoever passed them in or fetched them.
 */
package org.solrelia.labelmaker.ui.help.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Billing {

    /**
     * The JSON key must match this text character for character, including the slash and question
     * mark. A key that differs leaves the field at its empty default.
     */
    @SerializedName("How can I subscribe/purchase?")
    @Expose
    private List<String> howCanISubscribePurchase = new ArrayList<>();
    @SerializedName("How can I cancel my subscription?")
    @Expose
    private List<String> howCanICancelMySubscription = new ArrayList<>();
    @SerializedName("How to change my subscription?")
    @Expose
    private List<String> howToChangeMySubscription = new ArrayList<>();
    @SerializedName("How to request a refund?")
    @Expose
    private List<String> howToRequestARefund = new ArrayList<>();
    @SerializedName("How to restore subscription on a new device?")
    @Expose
    private List<String> howToRestoreSubscriptionOnANewDevice = new ArrayList<>();
    @SerializedName("How to restore subscription on the same device?")
    @Expose
    private List<String> howToRestoreSubscriptionOnTheSameDevice = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     */
    public Billing() {
    }

    /**
     * Stores each argument as given. A null argument replaces the empty-list default with null,
     * and later getter calls then return null.
     */
    public Billing(List<String> howCanISubscribePurchase, List<String> howCanICancelMySubscription, List<String> howToChangeMySubscription, List<String> howToRequestARefund, List<String> howToRestoreSubscriptionOnANewDevice, List<String> howToRestoreSubscriptionOnTheSameDevice) {
        this.howCanISubscribePurchase = howCanISubscribePurchase;
        this.howCanICancelMySubscription = howCanICancelMySubscription;
        this.howToChangeMySubscription = howToChangeMySubscription;
        this.howToRequestARefund = howToRequestARefund;
        this.howToRestoreSubscriptionOnANewDevice = howToRestoreSubscriptionOnANewDevice;
        this.howToRestoreSubscriptionOnTheSameDevice = howToRestoreSubscriptionOnTheSameDevice;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object's answer.
     */
    public List<String> getHowCanISubscribePurchase() {
        return howCanISubscribePurchase;
    }

    /**
     * Replaces the list reference outright, and a null value is stored as is.
     */
    public void setHowCanISubscribePurchase(List<String> howCanISubscribePurchase) {
        this.howCanISubscribePurchase = howCanISubscribePurchase;
    }

    public List<String> getHowCanICancelMySubscription() {
        return howCanICancelMySubscription;
    }

    public void setHowCanICancelMySubscription(List<String> howCanICancelMySubscription) {
        this.howCanICancelMySubscription = howCanICancelMySubscription;
    }

    public List<String> getHowToChangeMySubscription() {
        return howToChangeMySubscription;
    }

    public void setHowToChangeMySubscription(List<String> howToChangeMySubscription) {
        this.howToChangeMySubscription = howToChangeMySubscription;
    }

    public List<String> getHowToRequestARefund() {
        return howToRequestARefund;
    }

    public void setHowToRequestARefund(List<String> howToRequestARefund) {
        this.howToRequestARefund = howToRequestARefund;
    }

    public List<String> getHowToRestoreSubscriptionOnANewDevice() {
        return howToRestoreSubscriptionOnANewDevice;
    }

    public void setHowToRestoreSubscriptionOnANewDevice(List<String> howToRestoreSubscriptionOnANewDevice) {
        this.howToRestoreSubscriptionOnANewDevice = howToRestoreSubscriptionOnANewDevice;
    }

    public List<String> getHowToRestoreSubscriptionOnTheSameDevice() {
        return howToRestoreSubscriptionOnTheSameDevice;
    }

    public void setHowToRestoreSubscriptionOnTheSameDevice(List<String> howToRestoreSubscriptionOnTheSameDevice) {
        this.howToRestoreSubscriptionOnTheSameDevice = howToRestoreSubscriptionOnTheSameDevice;
    }

}
