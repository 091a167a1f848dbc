package com.example.myimagelogapp.fragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.toDateText(pattern: String = "yyyy.MM.dd"): String = SimpleDateFormat(pattern, Locale.KOREA).format(Date(this))
