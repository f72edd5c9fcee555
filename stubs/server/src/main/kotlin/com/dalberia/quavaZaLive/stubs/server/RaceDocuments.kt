// STAND-IN: what the stand-in API server computes from a race's data: the PDF report (through
// OpenPDF) and the strategy advice text.
package com.dalberia.quavaZaLive.stubs.server

import com.dalberia.quavaZaLive.contracts.RaceSnapshotDto
import com.lowagie.text.Document
import com.lowagie.text.FontFactory
import com.lowagie.text.PageSize
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream

/** A4 PDF: race facts, standings (unless [sequenceOnly]) and the pit sequence. */
fun renderReportPdf(race: Race, snapshot: RaceSnapshotDto, sequenceOnly: Boolean, locale: String): ByteArray {
    val italian = locale.startsWith("it")
    fun t(en: String, it: String) = if (italian) it else en
    val bytes = ByteArrayOutputStream()
    val document = Document(PageSize.A4, 36f, 36f, 36f, 36f)
    PdfWriter.getInstance(document, bytes)
    document.open()
    document.addTitle("${snapshot.eventName} · ${snapshot.trackName}")
    document.add(Paragraph("${snapshot.eventName} · ${snapshot.trackName}", FontFactory.getFont(FontFactory.HELVETICA_BOLD, 16f)))
    document.add(Paragraph(listOfNotNull(snapshot.category, snapshot.status.name, snapshot.remaining, snapshot.receivedAt).joinToString(" · ")))
    snapshot.selectedTeam?.let { document.add(Paragraph(t("Team", "Squadra") + ": ${it.name} #${it.kartNumber}")) }
    val small = FontFactory.getFont(FontFactory.HELVETICA, 9f)
    val bold = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 9f)
    fun table(title: String, head: List<String>, rows: List<List<String?>>) {
        document.add(Paragraph(" "))
        document.add(Paragraph(title, FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12f)))
        val table = PdfPTable(head.size).apply { widthPercentage = 100f; setSpacingBefore(4f) }
        head.forEach { table.addCell(com.lowagie.text.Phrase(it, bold)) }
        rows.forEach { row -> row.forEach { table.addCell(com.lowagie.text.Phrase(it ?: "—", small)) } }
        if (rows.isEmpty()) repeat(head.size) { table.addCell(com.lowagie.text.Phrase("—", small)) }
        document.add(table)
    }
    if (!sequenceOnly) {
        table(
            t("Standings", "Classifica"),
            listOf("Pos", "Kart", t("Team", "Squadra"), t("Laps", "Giri"), t("Last", "Ultimo"), t("Best", "Migliore"), "Gap", "Pit"),
            snapshot.teams.sortedBy { it.position ?: Int.MAX_VALUE }.map { listOf(it.position?.toString(), it.kartNumber, it.name, it.laps?.toString(), it.lastLap, it.bestLap, it.leaderGap, it.pitCount?.toString()) },
        )
    }
    val names = snapshot.teams.associate { it.id to "${it.name} #${it.kartNumber}" }
    table(
        t("Pit sequence", "Sequenza pit"),
        listOf("#", t("Time", "Ora"), t("Team", "Squadra"), t("Kart out", "Kart uscito"), t("Kart in", "Kart entrato")),
        race.pits.mapIndexed { index, pit -> listOf((index + 1).toString(), pit.event.occurredAt, names[pit.teamId] ?: pit.teamId, pit.event.physicalKartOut, pit.event.physicalKartIn) },
    )
    document.close()
    return bytes.toByteArray()
}

/** Advice for a participation's team from its observed laps and pits. */
fun strategyAdvice(race: Race, participation: Participation, locale: String): String {
    val italian = locale.startsWith("it")
    val team = race.snapshot.teams.firstOrNull { it.id == participation.apexParticipantId }
        ?: return if (italian) "Nessun dato di cronometraggio per la squadra." else "No timing data for the team yet."
    val laps = race.laps.filter { it.participantReference == team.id }
    val pits = race.pits.count { it.teamId == team.id }
    val stintLaps = laps.count { it.stint == pits }
    val recent = laps.takeLast(5).map { it.seconds }
    val best = laps.minOfOrNull { it.seconds }
    // Average stint length so far, or 25 laps before the first stop.
    val stintTarget = if (pits > 0) (laps.size / (pits + 1)).coerceAtLeast(5) else 25
    val window = (stintTarget - stintLaps).coerceAtLeast(0)
    val pace = if (recent.isNotEmpty() && best != null) "%.3f".format(recent.average() - best) else null
    return if (italian) {
        listOfNotNull(
            "${team.name}: ${laps.size} giri osservati, $pits pit, $stintLaps giri nello stint attuale.",
            pace?.let { "Passo recente +$it s sul miglior giro." },
            if (window == 0) "Finestra pit aperta: rientrare appena la pit lane è libera." else "Finestra pit tra circa $window giri.",
        ).joinToString(" ")
    } else {
        listOfNotNull(
            "${team.name}: ${laps.size} laps observed, $pits pit stops, $stintLaps laps in the current stint.",
            pace?.let { "Recent pace +$it s off the best lap." },
            if (window == 0) "Pit window open: box as soon as the lane is clear." else "Pit window opens in about $window laps.",
        ).joinToString(" ")
    }
}
