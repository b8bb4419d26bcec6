/*
 * Decodes an object whose JSON keys are category names, each mapped to a nullable Integer. The
 * same object also carries three offer values: isOffer, isPercentageOffer and percentageOfOffer.
 * Gson matches only the @SerializedName strings, so a key with spaces, ampersands, dots or the
 * reserved word abstract can map to a legal Java name. Each value stays null when its key is
 * missing, and unboxing it into an int throws. Every getter and setter only reads or writes its
 * own field, with no derived state.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Categories_ {

    /**
     * Basic and Cars are declared first, but their accessors come last. Declaration order has no
     * effect on how Gson binds the fields.
     */
    @SerializedName("Basic")
    @Expose
    private Integer basic;
    @SerializedName("Cars")
    @Expose
    private Integer cars;
    /**
     * The shown code gives these three values no meaning; they are stored exactly as decoded.
     */
    @SerializedName("isOffer")
    @Expose
    private Integer isOffer;
    @SerializedName("isPercentageOffer")
    @Expose
    private Integer isPercentageOffer;
    /**
     * A JSON number accepted here must fit an int. A fractional value such as 12.5 makes Gson fail
     * the parse instead of rounding.
     */
    @SerializedName("percentageOfOffer")
    @Expose
    private Integer percentageOfOffer;

    /**
     * Named _abstract because abstract is a Java keyword. The JSON key stays Abstract, and the
     * accessors drop the underscore (getAbstract, setAbstract).
     */
    @SerializedName("Abstract")
    @Expose
    private Integer _abstract;


    @SerializedName("Alphanumeric")
    @Expose
    private Integer alphanumeric;
    /**
     * A key with spaces and an ampersand cannot be a Java name, so the field drops them: Animals &
     * Birds becomes animalsBirds. Black & White, Food & Drink, Health & Fitness and Law & Attorney
     * follow the same rule.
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
    @SerializedName("BackGround")
    @Expose
    private Integer backGround;
    /**
     * BackGround and BackGrounds7.0 are different keys and fill separate fields. The dot in the
     * second is dropped, giving backGrounds70.
     */
    @SerializedName("BackGrounds7.0")
    @Expose
    private Integer backGrounds70;
    @SerializedName("Barber")
    @Expose
    private Integer barber;
    @SerializedName("Birthday")
    @Expose
    private Integer birthday;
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
    @SerializedName("LifeStyle")
    @Expose
    private Integer lifeStyle;
    @SerializedName("Makeup")
    @Expose
    private Integer makeup;
    /**
     * New Year, New Year2019 and New Year2020 are three different keys. Gson matches the whole
     * string, so each fills only its own field.
     */
    @SerializedName("New Year")
    @Expose
    private Integer newYear;
    @SerializedName("OverLays")
    @Expose
    private Integer overLays;
    /**
     * OverLays7.0 becomes overLays70 in the same way BackGrounds7.0 becomes backGrounds70.
     */
    @SerializedName("OverLays7.0")
    @Expose
    private Integer overLays70;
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
     * A key with a single space becomes a camel-case name, so Real Estate maps to realEstate.
     */
    @SerializedName("Real Estate")
    @Expose
    private Integer realEstate;
    @SerializedName("Watercolor")
    @Expose
    private Integer watercolor;
    @SerializedName("New Year2019")
    @Expose
    private Integer newYear2019;
    @SerializedName("New Year2020")
    @Expose
    private Integer newYear2020;
    /**
     * Christmas2018 is separate from Christmas, so a payload carrying only one of them leaves the
     * other null.
     */
    @SerializedName("Christmas2018")
    @Expose
    private Integer christmas2018;


    /**
     * Getters return the stored box with no default, so a missing key reads back as null rather
     * than 0.
     */
    public Integer getIsOffer() {
        return isOffer;
    }

    public void setIsOffer(Integer isOffer) {
        this.isOffer = isOffer;
    }

    public Integer getIsPercentageOffer() {
        return isPercentageOffer;
    }

    public void setIsPercentageOffer(Integer isPercentageOffer) {
        this.isPercentageOffer = isPercentageOffer;
    }

    public Integer getPercentageOfOffer() {
        return percentageOfOffer;
    }

    public void setPercentageOfOffer(Integer percentageOfOffer) {
        this.percentageOfOffer = percentageOfOffer;
    }

    public Integer getAbstract() {
        return _abstract;
    }

    /**
     * Setters accept null. When serializing, Gson leaves such a field out unless serializeNulls is
     * enabled.
     */
    public void setAbstract(Integer _abstract) {
        this._abstract = _abstract;
    }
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

    public Integer getBackGround() {
        return backGround;
    }

    public void setBackGround(Integer backGround) {
        this.backGround = backGround;
    }

    public Integer getBackGrounds70() {
        return backGrounds70;
    }

    public void setBackGrounds70(Integer backGrounds70) {
        this.backGrounds70 = backGrounds70;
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

    public Integer getOverLays() {
        return overLays;
    }

    public void setOverLays(Integer overLays) {
        this.overLays = overLays;
    }

    public Integer getOverLays70() {
        return overLays70;
    }

    public void setOverLays70(Integer overLays70) {
        this.overLays70 = overLays70;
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

    public Integer getNewYear2019() {
        return newYear2019;
    }

    public void setNewYear2019(Integer newYear2019) {
        this.newYear2019 = newYear2019;
    }

    public Integer getNewYear2020() {
        return newYear2020;
    }

    public void setNewYear2020(Integer newYear2020) {
        this.newYear2020 = newYear2020;
    }

    public Integer getChristmas2018() {
        return christmas2018;
    }

    public void setChristmas2018(Integer christmas2018) {
        this.christmas2018 = christmas2018;
    }

    /**
     * getBasic and getCars come after all the other accessors but work the same way.
     */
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

}
