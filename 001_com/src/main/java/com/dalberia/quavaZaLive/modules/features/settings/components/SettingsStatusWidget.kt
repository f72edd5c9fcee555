package com.dalberia.quavaZaLive.modules.features.settings.components
