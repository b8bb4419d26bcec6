/*
 * Maps one JSON object, whose keys are category labels with integer values, onto one Integer field
 * per key so that Gson can read or write it. The exact key strings, including spaces, ampersands
 * and mixed case, exist only in the @SerializedName annotations. The Java fields and accessors use
 * camel-case forms of those keys. Gson fills and reads the fields directly by reflection, so the
 * getters and setters serve only other Java code. A key absent from the input leaves its field
 * null, and Gson ignores keys that match no annotation.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain mutable holder with no constructor logic, validation or equality, so two instances holding
 * the same values are not equal. Nothing stops a caller from setting any field to null or to a
 * negative number.
 */
public class Templates {

    /**
     * The field has a leading underscore because abstract is a reserved word in Java. The JSON key
     * is still "Abstract", so the field name has no effect on the wire format.
     */
    @SerializedName("Abstract")
    @Expose
    private Integer _abstract;
    /**
     * Each field is a boxed Integer rather than an int so that a missing key can be told apart
     * from an explicit zero: an absent key gives null, while "Alphanumeric": 0 gives 0.
     */
    @SerializedName("Alphanumeric")
    @Expose
    private Integer alphanumeric;
    /**
     * A key with a space and an ampersand, such as "Animals & Birds", can only be matched through
     * this annotation; the field name animalsBirds plays no part in matching JSON.
     */
    @SerializedName("Animals & Birds")
    @Expose
    private Integer animalsBirds;
    @SerializedName("Architecture")
    @Expose
    private Integer architecture;
    @SerializedName("Art")
    @Expose
    private Integer art;
    @SerializedName("Barber")
    @Expose
    private Integer barber;
    @SerializedName("Birthday")
    @Expose
    private Integer birthday;
    /**
     * The key must match character for character, so "Black and White" or "Black &White" in the
     * input would be ignored and leave this field null.
     */
    @SerializedName("Black & White")
    @Expose
    private Integer blackWhite;
    @SerializedName("Business")
    @Expose
    private Integer business;
    @SerializedName("Christmas")
    @Expose
    private Integer christmas;
    @SerializedName("Colorful")
    @Expose
    private Integer colorful;
    @SerializedName("Creative")
    @Expose
    private Integer creative;
    @SerializedName("Education")
    @Expose
    private Integer education;
    @SerializedName("Fashion")
    @Expose
    private Integer fashion;
    @SerializedName("Food & Drink")
    @Expose
    private Integer foodDrink;
    /**
     * Field order does not affect reading, because Gson finds fields by key. "Medical" sitting
     * between the food and health keys therefore changes nothing on input.
     */
    @SerializedName("Medical")
    @Expose
    private Integer medical;
    @SerializedName("Health & Fitness")
    @Expose
    private Integer healthFitness;
    @SerializedName("Heart")
    @Expose
    private Integer heart;
    @SerializedName("Iconic")
    @Expose
    private Integer iconic;
    @SerializedName("Law & Attorney")
    @Expose
    private Integer lawAttorney;
    /**
     * Matching is case-sensitive, so this field takes only "LifeStyle" with a capital S; a
     * "Lifestyle" key would be skipped.
     */
    @SerializedName("LifeStyle")
    @Expose
    private Integer lifeStyle;
    @SerializedName("Makeup")
    @Expose
    private Integer makeup;
    /**
     * This key and "OverLays" below contain no space, so the input must carry exactly these
     * spellings.
     */
    @SerializedName("NewYear")
    @Expose
    private Integer newYear;
    @SerializedName("OverLays")
    @Expose
    private Integer overLays;
    @SerializedName("Sports")
    @Expose
    private Integer sports;
    @SerializedName("Beach")
    @Expose
    private Integer beach;
    @SerializedName("Cartoon")
    @Expose
    private Integer cartoon;
    @SerializedName("Music")
    @Expose
    private Integer music;
    @SerializedName("Geometry")
    @Expose
    private Integer geometry;
    /**
     * "Real Estate" contains a space but no ampersand; the field name simply joins the two words.
     */
    @SerializedName("Real Estate")
    @Expose
    private Integer realEstate;
    @SerializedName("Watercolor")
    @Expose
    private Integer watercolor;
    @SerializedName("Basic")
    @Expose
    private Integer basic;
    @SerializedName("Cars")
    @Expose
    private Integer cars;
    @SerializedName("Religious")
    @Expose
    private Integer religious;
    @SerializedName("Vintage")
    @Expose
    private Integer vintage;
    @SerializedName("Games")
    @Expose
    private Integer games;
    @SerializedName("Badges")
    @Expose
    private Integer badges;
    @SerializedName("Rounded")
    @Expose
    private Integer rounded;
    @SerializedName("Halloween")
    @Expose
    private Integer halloween;
    @SerializedName("Organic")
    @Expose
    private Integer organic;
    @SerializedName("Technology")
    @Expose
    private Integer technology;
    @SerializedName("Doodle")
    @Expose
    private Integer doodle;
    @SerializedName("Agriculture")
    @Expose
    private Integer agriculture;
    @SerializedName("Photography")
    @Expose
    private Integer photography;
    @SerializedName("Handwriting")
    @Expose
    private Integer handwriting;
    @SerializedName("Letter")
    @Expose
    private Integer letter;
    @SerializedName("Cooking")
    @Expose
    private Integer cooking;
    @SerializedName("Travel")
    @Expose
    private Integer travel;
    /**
     * This key has the most words of any here. Any change to its wording in the source data needs
     * the same change in this annotation, or the value is silently dropped.
     */
    @SerializedName("Security & Investigation")
    @Expose
    private Integer securityInvestigation;
    @SerializedName("Flyers")
    @Expose
    private Integer flyers;
    @SerializedName("Invitations")
    @Expose
    private Integer invitations;
    @SerializedName("BusinessCards")
    @Expose
    private Integer businessCards;
    @SerializedName("Jewellery")
    @Expose
    private Integer jewellery;
    @SerializedName("Ecommerce")
    @Expose
    private Integer ecommerce;
    @SerializedName("Advertising")
    @Expose
    private Integer advertising;
    @SerializedName("Esports")
    @Expose
    private Integer esports;
    /**
     * Java identifiers cannot start with a digit, so the field for "3d Logos" is prefixed with an
     * underscore. The accessors get3dLogos and set3dLogos can keep the digit because it is not
     * their first character.
     */
    @SerializedName("3d Logos")
    @Expose
    private Integer _3dLogos;
    /**
     * A value that Gson cannot read as an int makes parsing of the whole object fail, not just
     * this field.
     */
    @SerializedName("BlackFriday")
    @Expose
    private Integer blackFriday;


    /**
     * The accessor names drop the underscore from _abstract, so Java callers use getAbstract and
     * setAbstract even though the field is named differently.
     */
    public Integer getAbstract() {
        return _abstract;
    }

    /**
     * Accepts null, which clears the value. Gson does not call this setter while parsing, so any
     * logic added here would not run when JSON is read.
     */
    public void setAbstract(Integer _abstract) {
        this._abstract = _abstract;
    }

    /**
     * Returns the stored object, which may be null. Unboxing it into an int at a call site throws
     * NullPointerException when the key was absent from the input.
     */
    public Integer getAlphanumeric() {
        return alphanumeric;
    }

    public void setAlphanumeric(Integer alphanumeric) {
        this.alphanumeric = alphanumeric;
    }

    public Integer getAnimalsBirds() {
        return animalsBirds;
    }

    public void setAnimalsBirds(Integer animalsBirds) {
        this.animalsBirds = animalsBirds;
    }

    public Integer getArchitecture() {
        return architecture;
    }

    public void setArchitecture(Integer architecture) {
        this.architecture = architecture;
    }

    public Integer getArt() {
        return art;
    }

    public void setArt(Integer art) {
        this.art = art;
    }

    public Integer getBarber() {
        return barber;
    }

    public void setBarber(Integer barber) {
        this.barber = barber;
    }

    public Integer getBirthday() {
        return birthday;
    }

    public void setBirthday(Integer birthday) {
        this.birthday = birthday;
    }

    public Integer getBlackWhite() {
        return blackWhite;
    }

    public void setBlackWhite(Integer blackWhite) {
        this.blackWhite = blackWhite;
    }

    public Integer getBusiness() {
        return business;
    }

    public void setBusiness(Integer business) {
        this.business = business;
    }

    public Integer getChristmas() {
        return christmas;
    }

    public void setChristmas(Integer christmas) {
        this.christmas = christmas;
    }

    public Integer getColorful() {
        return colorful;
    }

    public void setColorful(Integer colorful) {
        this.colorful = colorful;
    }

    public Integer getCreative() {
        return creative;
    }

    public void setCreative(Integer creative) {
        this.creative = creative;
    }

    public Integer getEducation() {
        return education;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public Integer getFashion() {
        return fashion;
    }

    public void setFashion(Integer fashion) {
        this.fashion = fashion;
    }

    public Integer getFoodDrink() {
        return foodDrink;
    }

    public void setFoodDrink(Integer foodDrink) {
        this.foodDrink = foodDrink;
    }

    public Integer getMedical() {
        return medical;
    }

    public void setMedical(Integer medical) {
        this.medical = medical;
    }

    public Integer getHealthFitness() {
        return healthFitness;
    }

    public void setHealthFitness(Integer healthFitness) {
        this.healthFitness = healthFitness;
    }

    public Integer getHeart() {
        return heart;
    }

    public void setHeart(Integer heart) {
        this.heart = heart;
    }

    public Integer getIconic() {
        return iconic;
    }

    public void setIconic(Integer iconic) {
        this.iconic = iconic;
    }

    /**
     * Getter names follow the field names, not the JSON keys, so getLawAttorney is the way to read
     * the "Law & Attorney" value.
     */
    public Integer getLawAttorney() {
        return lawAttorney;
    }

    public void setLawAttorney(Integer lawAttorney) {
        this.lawAttorney = lawAttorney;
    }

    public Integer getLifeStyle() {
        return lifeStyle;
    }

    public void setLifeStyle(Integer lifeStyle) {
        this.lifeStyle = lifeStyle;
    }

    public Integer getMakeup() {
        return makeup;
    }

    public void setMakeup(Integer makeup) {
        this.makeup = makeup;
    }

    public Integer getNewYear() {
        return newYear;
    }

    public void setNewYear(Integer newYear) {
        this.newYear = newYear;
    }

    /**
     * The capital L in the method name mirrors the field overLays and the key "OverLays".
     */
    public Integer getOverLays() {
        return overLays;
    }

    public void setOverLays(Integer overLays) {
        this.overLays = overLays;
    }

    public Integer getSports() {
        return sports;
    }

    public void setSports(Integer sports) {
        this.sports = sports;
    }

    public Integer getBeach() {
        return beach;
    }

    public void setBeach(Integer beach) {
        this.beach = beach;
    }

    public Integer getCartoon() {
        return cartoon;
    }

    public void setCartoon(Integer cartoon) {
        this.cartoon = cartoon;
    }

    public Integer getMusic() {
        return music;
    }

    public void setMusic(Integer music) {
        this.music = music;
    }

    public Integer getGeometry() {
        return geometry;
    }

    public void setGeometry(Integer geometry) {
        this.geometry = geometry;
    }

    public Integer getRealEstate() {
        return realEstate;
    }

    public void setRealEstate(Integer realEstate) {
        this.realEstate = realEstate;
    }

    public Integer getWatercolor() {
        return watercolor;
    }

    public void setWatercolor(Integer watercolor) {
        this.watercolor = watercolor;
    }

    public Integer getBasic() {
        return basic;
    }

    public void setBasic(Integer basic) {
        this.basic = basic;
    }

    public Integer getCars() {
        return cars;
    }

    public void setCars(Integer cars) {
        this.cars = cars;
    }

    public Integer getReligious() {
        return religious;
    }

    public void setReligious(Integer religious) {
        this.religious = religious;
    }

    public Integer getVintage() {
        return vintage;
    }

    public void setVintage(Integer vintage) {
        this.vintage = vintage;
    }

    public Integer getGames() {
        return games;
    }

    public void setGames(Integer games) {
        this.games = games;
    }

    public Integer getBadges() {
        return badges;
    }

    public void setBadges(Integer badges) {
        this.badges = badges;
    }

    public Integer getRounded() {
        return rounded;
    }

    public void setRounded(Integer rounded) {
        this.rounded = rounded;
    }

    public Integer getHalloween() {
        return halloween;
    }

    public void setHalloween(Integer halloween) {
        this.halloween = halloween;
    }

    public Integer getOrganic() {
        return organic;
    }

    public void setOrganic(Integer organic) {
        this.organic = organic;
    }

    public Integer getTechnology() {
        return technology;
    }

    public void setTechnology(Integer technology) {
        this.technology = technology;
    }

    public Integer getDoodle() {
        return doodle;
    }

    public void setDoodle(Integer doodle) {
        this.doodle = doodle;
    }

    public Integer getAgriculture() {
        return agriculture;
    }

    public void setAgriculture(Integer agriculture) {
        this.agriculture = agriculture;
    }

    public Integer getPhotography() {
        return photography;
    }

    public void setPhotography(Integer photography) {
        this.photography = photography;
    }

    public Integer getHandwriting() {
        return handwriting;
    }

    public void setHandwriting(Integer handwriting) {
        this.handwriting = handwriting;
    }

    public Integer getLetter() {
        return letter;
    }

    public void setLetter(Integer letter) {
        this.letter = letter;
    }

    public Integer getCooking() {
        return cooking;
    }

    public void setCooking(Integer cooking) {
        this.cooking = cooking;
    }

    public Integer getTravel() {
        return travel;
    }

    public void setTravel(Integer travel) {
        this.travel = travel;
    }

    /**
     * Like every getter here, this is a plain read with no default value. A caller that wants 0
     * for a missing key must handle null itself.
     */
    public Integer getSecurityInvestigation() {
        return securityInvestigation;
    }

    public void setSecurityInvestigation(Integer securityInvestigation) {
        this.securityInvestigation = securityInvestigation;
    }

    public Integer getFlyers() {
        return flyers;
    }

    public void setFlyers(Integer flyers) {
        this.flyers = flyers;
    }

    public Integer getInvitations() {
        return invitations;
    }

    public void setInvitations(Integer invitations) {
        this.invitations = invitations;
    }

    public Integer getBusinessCards() {
        return businessCards;
    }

    public void setBusinessCards(Integer businessCards) {
        this.businessCards = businessCards;
    }

    public Integer getJewellery() {
        return jewellery;
    }

    public void setJewellery(Integer jewellery) {
        this.jewellery = jewellery;
    }

    public Integer getEcommerce() {
        return ecommerce;
    }

    public void setEcommerce(Integer ecommerce) {
        this.ecommerce = ecommerce;
    }

    public Integer getAdvertising() {
        return advertising;
    }

    public void setAdvertising(Integer advertising) {
        this.advertising = advertising;
    }

    public Integer getEsports() {
        return esports;
    }

    public void setEsports(Integer esports) {
        this.esports = esports;
    }
    /**
     * This getter and set3dLogos below are the only ways to reach _3dLogos from outside the class.
     */
    public Integer get3dLogos() {
        return _3dLogos;
    }

    public void set3dLogos(Integer _3dLogos) {
        this._3dLogos = _3dLogos;
    }
    public Integer getBlackFriday() {
        return blackFriday;
    }

    public void setBlackFriday(Integer blackFriday) {
        this.blackFriday = blackFriday;
    }
}
