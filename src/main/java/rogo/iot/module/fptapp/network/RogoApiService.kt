/*
 * Declares an API service interface that currently has no members.
 */
package rogo.iot.module.fptapp.network

interface RogoApiService
