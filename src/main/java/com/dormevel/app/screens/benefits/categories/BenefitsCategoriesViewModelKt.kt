package com.dormevel.app.screens.benefits.categories
