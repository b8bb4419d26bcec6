/*
 * Holds one editor control entry: a name plus an optional image resource, view, highlight flag,
 * module and question indices and answer list. Each constructor sets one combination of these and
 * leaves the rest at their defaults: empty name, null image, view and answers, false, and zero.
 */
package org.solrelia.labelmaker.editor

import android.view.View

class ModelViewControl  {
var name: String = ""
/**
 * Null means no image was given; only the two constructors that take an image set it.
 */
var image: Int? = null
var view: View? = null
 var textHighLight: Boolean = false
var iModule: Int = 0
var iQuestion: Int = 0
var answers: ArrayList<String>? = null
constructor() {}
 constructor(name: String) {
  this.name = name
 }

constructor(name: String, image: Int) {
 this.name = name
 this.image = image
}


constructor(name: String, image: Int,view: View) {
 this.name = name
 this.image = image
 this.view=view
}
 constructor(name: String, textHighLight: Boolean) {
  this.name = name
  this.textHighLight=textHighLight
 }

 constructor(
  name: String,
  textHighLight: Boolean,
  iModule: Int,
  iQuestion: Int,
  answers: java.util.ArrayList<String>
 ) {
  this.name = name
  this.textHighLight = textHighLight
  this.iModule = iModule
  this.iQuestion = iQuestion
  this.answers = answers
 }
}
